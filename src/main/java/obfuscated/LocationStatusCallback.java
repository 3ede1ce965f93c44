/*
 * Binder-capable callback that receives a Play services Status and a Location together in one
 * call.
 */
package obfuscated;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Receives a location request's status and the location that came with it.
 */
public interface LocationStatusCallback extends IInterface {
    void onLocationStatus(Status status, Location location);
}
