/*
 * Static, stateless helpers for a length-prefixed parcel layout, where the parcel's data position
 * is the only cursor. readHeaderEnd checks the object header and returns where the body ends. Each
 * field then starts with readFieldHeader and getFieldId, followed by exactly one of the typed
 * readers or skipField for that same header. Every one of those consumes the size through readSize
 * before touching the body. checkAtEnd confirms the fields stopped exactly at the returned end, so
 * each reader must be called once per header, in stream order.
 */
package obfuscated;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads objects written field by field: an object header (id OBJECT_HEADER) giving the body length,
 * then per field an int header with the id in the low 16 bits and the size in the high 16 bits, or
 * 0xFFFF there and the size in the next int.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    private ParcelReader() {
    }

    /** Reads the object header and returns the position at which the body ends. */
    public static int readHeaderEnd(Parcel parcel) {
        int header = readFieldHeader(parcel);
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        // A negative size, or one whose body would reach past dataSize, is refused before any
        // field is read.
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Body of size " + size + " runs past the parcel's end");
        }
        return end;
    }

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // Keeps the low 16 bits; for example, header 0x00044F45 gives id 0x4F45, and readSize
        // gives size 4 for the same header.
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // An all-ones high half means the size follows as its own int; otherwise the high half is
        // the size, so 0x00040007 gives 4 with no extra read. The unsigned shift keeps inline
        // sizes up to 0xFFFE non-negative.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size < 0) {
            throw new BadParcelableException("Negative size " + size + " for field " + getFieldId(header));
        }
        // Moves the cursor past the body without decoding it, so a field can be passed over
        // whatever its type.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Only an exact 4-byte body is accepted; any other size, 0 included, throws instead of
        // misreading the stream.
        if (size != 4) {
            throw new BadParcelableException("Field " + getFieldId(header) + " has size " + size + ", expected 4");
        }
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int reads as true, so 1 and -1 both give true.
        return readInt(parcel, header) != 0;
    }

    /** Reads a nested object; a field of size 0 stands for null. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        // start is taken after the size has been consumed, so it marks the body's first byte.
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // Forces the cursor to start plus size whatever the creator consumed, so a creator that
        // reads fewer bytes still leaves the next field aligned.
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a list written by Parcel.writeTypedList; a field of size 0 stands for null. */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // createTypedArrayList reads the count and elements in Parcel.writeTypedList's layout; the
        // cursor is then forced to the field's end, as in readParcelable.
        ArrayList<T> list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return list;
    }

    /** Fails unless the fields ended exactly at the object's stated end. */
    public static void checkAtEnd(Parcel parcel, int end) {
        // Any mismatch throws; for example, end 64 with the position at 60 means 4 bytes were left
        // unread.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read up to " + parcel.dataPosition() + ", object ends at " + end);
        }
    }
}
