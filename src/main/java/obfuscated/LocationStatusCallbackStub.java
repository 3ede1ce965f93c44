/*
 * Binder stub for the location status callback interface. The constructor attaches the interface
 * descriptor. On FIRST_CALL_TRANSACTION, handleTransaction reads a Status and a Location from the
 * parcel and passes them to onLocationStatus, which subclasses implement.
 */
package obfuscated;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends InterfaceStub implements LocationStatusCallback {
   public LocationStatusCallbackStub() {
      super("com.google.android.gms.location.internal.ILocationStatusCallback");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Only FIRST_CALL_TRANSACTION is handled; every other code returns false.
      if (code != IBinder.FIRST_CALL_TRANSACTION) {
         return false;
      } else {
         // Status is read before Location, so the sender must write them in that order.
         Status status = ParcelTools.readTypedObject(data, Status.CREATOR);
         Location location = ParcelTools.readTypedObject(data, Location.CREATOR);
         ParcelTools.enforceNoDataAvail(data);
         this.onLocationStatus(status, location);
         return true;
      }
   }
}
