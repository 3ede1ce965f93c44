/*
 * Reads binder arguments in the order Parcel writes them: a typed object is an int flag, followed
 * by the object's own data only when the flag is non-zero. Once all arguments are read,
 * enforceNoDataAvail rejects any leftover bytes.
 */
package obfuscated;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads binder transaction arguments: typed objects behind a null flag, and no data left over.
 */
public final class ParcelTools {
    private ParcelTools() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
