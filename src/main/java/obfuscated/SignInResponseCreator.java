/*
 * Rebuilds a zai from a parcel. Field 1 is read as an int version and field 2 as a zat through its
 * CREATOR. Other fields are skipped, and reading stops at the end offset taken from the header.
 */
package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeaderEnd(parcel);
      // The defaults of 0 and null remain when field 1 or field 2 is absent. A repeated field
      // keeps its last value.
      int version = 0;
      zat response = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               ParcelReader.skipField(parcel, header);
            } else {
               response = ParcelReader.readParcelable(parcel, header, zat.CREATOR);
            }
         } else {
            version = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.checkAtEnd(parcel, end);
      return new zai(version, response);
   }

   public final Object[] newArray(int size) {
      return new zai[size];
   }
}
