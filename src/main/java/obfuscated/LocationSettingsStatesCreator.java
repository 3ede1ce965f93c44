/*
 * Rebuilds LocationSettingsStates from a parcel. It reads tagged boolean fields until it reaches
 * the end position taken from the header, then passes that end position to checkAtEnd before
 * building the object.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeaderEnd(parcel);
      // All six flags default to false, so any field missing from the parcel reads as false.
      boolean networkLocationUsable = false;
      boolean bleUsable = false;
      boolean gpsUsable = false;
      boolean networkLocationPresent = false;
      boolean blePresent = false;
      boolean gpsPresent = false;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         // Field ids 1 to 3 are the usable flags and ids 4 to 6 are the present flags, each group
         // in the order gps, network location, BLE. Unknown ids are skipped, and a repeated id
         // keeps its last value.
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            gpsUsable = ParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            networkLocationUsable = ParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            bleUsable = ParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            gpsPresent = ParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            networkLocationPresent = ParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            blePresent = ParcelReader.readBoolean(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.checkAtEnd(parcel, end);
      // The argument order differs from the declaration order above and follows field ids 1
      // through 6.
      return new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
   }

   public final Object[] newArray(int size) {
      return new LocationSettingsStates[size];
   }
}
