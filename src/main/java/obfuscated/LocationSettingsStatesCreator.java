package obfuscated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeaderEnd(parcel);
      // A flag missing from the parcel stays false, so an empty body yields all six false.
      boolean fieldTwo = false;
      boolean fieldThree = false;
      boolean fieldOne = false;
      boolean fieldFive = false;
      boolean fieldSix = false;
      boolean fieldFour = false;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         // Any id outside 1 to 6 is skipped; a repeated id overwrites the earlier value.
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            fieldOne = ParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            fieldTwo = ParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            fieldThree = ParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            fieldFour = ParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            fieldFive = ParcelReader.readBoolean(parcel, header);
            break;
         case 6:
            fieldSix = ParcelReader.readBoolean(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.checkAtEnd(parcel, end);
      // Arguments follow field ids 1 to 6, not the order in which the locals were declared.
      return new LocationSettingsStates(fieldOne, fieldTwo, fieldThree, fieldFour, fieldFive, fieldSix);
   }

   public final Object[] newArray(int size) {
      return new LocationSettingsStates[size];
   }
}
