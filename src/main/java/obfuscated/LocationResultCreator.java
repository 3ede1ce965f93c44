/*
 * Rebuilds a LocationResult from a parcel by reading field-tagged entries until it reaches the end
 * position taken from the header.
 */
package obfuscated;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeaderEnd(parcel);
      // Starts from LocationResult.b, so a parcel without field 1 still yields a result built from
      // that default list.
      List locations = LocationResult.b;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         // Only field 1 holds the locations, and every other field id is skipped. A repeated field
         // 1 replaces the earlier list.
         if (ParcelReader.getFieldId(header) != 1) {
            ParcelReader.skipField(parcel, header);
         } else {
            locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
         }
      }

      ParcelReader.checkAtEnd(parcel, end);
      return new LocationResult(locations);
   }

   public final Object[] newArray(int size) {
      return new LocationResult[size];
   }
}
