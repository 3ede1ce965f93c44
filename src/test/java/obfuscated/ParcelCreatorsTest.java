/*
 * Builds parcels by hand in the layout the creators read and checks the objects they produce. A
 * header int holds a field id in its low 16 bits and a size in its high 16 bits, with 0xFFFF
 * meaning the size follows in the next int. begin and finish write that long form, and
 * writeIntField writes the short one. Cases cover repeated, unknown and out-of-order fields, an
 * empty object and sizes that do not fit.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.signin.internal.zai;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    private Parcel parcel;

    @Before
    public void setUp() {
        parcel = Parcel.obtain();
    }

    /** Opens an object or field in the long form (size in the next int); returns where its body starts. */
    private int begin(int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // Zero for now; finish overwrites it once the body length is known.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the body length into the placeholder just before start, then returns to the end so
     * writing can go on; a start of 8 and an end of 20 store 12 at position 4.
     */
    private void finish(int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private void writeIntField(int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    private Object read(Parcelable.Creator creator) {
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    private static Location location(double latitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        return location;
    }

    @Test
    public void locationResultSkipsUnknownFieldsAndKeepsTheLastList() {
        // Field 1 comes twice with id 9 between; only the second list is expected back, so a
        // repeated field replaces the earlier one and an unknown id is stepped over by its size.
        int object = begin(ParcelReader.OBJECT_HEADER);
        int field = begin(1);
        parcel.writeTypedList(List.of(location(1)));
        finish(field);
        field = begin(9);
        parcel.writeString("unknown");
        finish(field);
        field = begin(1);
        parcel.writeTypedList(List.of(location(2), location(3)));
        finish(field);
        finish(object);

        LocationResult result = (LocationResult) read(new LocationResultCreator());
        assertEquals(2, result.locations.size());
        assertEquals(2.0, ((Location) result.locations.get(0)).getLatitude(), 0);
        assertEquals(3.0, ((Location) result.locations.get(1)).getLatitude(), 0);

        parcel = Parcel.obtain();
        // An object with no fields is expected to yield the shared empty list LocationResult.b,
        // not null or a new list.
        finish(begin(ParcelReader.OBJECT_HEADER));
        assertSame(LocationResult.b, ((LocationResult) read(new LocationResultCreator())).locations);
    }

    @Test
    public void settingsStatesFollowFieldIds() {
        // Ids 1 to 6 map to gps, network and ble usable, then gps, network and ble present; id 7
        // is unknown, ids 3 and 5 stay false, and the later 0 for id 2 overrides its earlier 1.
        int object = begin(ParcelReader.OBJECT_HEADER);
        writeIntField(2, 1);
        writeIntField(1, 1);
        writeIntField(4, 1);
        writeIntField(7, 1);
        writeIntField(6, 1);
        writeIntField(2, 0);
        finish(object);

        LocationSettingsStates states = (LocationSettingsStates) read(new LocationSettingsStatesCreator());
        assertTrue(states.gpsUsable);
        assertFalse(states.networkLocationUsable);
        assertFalse(states.bleUsable);
        assertTrue(states.gpsPresent);
        assertFalse(states.networkLocationPresent);
        assertTrue(states.blePresent);
    }

    @Test
    public void signInResponseReadsIntAndNestedObject() {
        int object = begin(ParcelReader.OBJECT_HEADER);
        // Id 3 is not read back; id 2 wraps a zat written by its own writeToParcel, and id 1 holds
        // the version.
        writeIntField(3, 99);
        int field = begin(2);
        new zat(42).writeToParcel(parcel, 0);
        finish(field);
        writeIntField(1, 7);
        finish(object);

        zai response = (zai) read(new SignInResponseCreator());
        assertEquals(7, response.version);
        assertEquals(42, response.response.value);
    }

    @Test
    public void bodyEndingShortOrPastItsStatedEndIsRefused() {
        // The header states 100 bytes, the parcel ends after 8.
        parcel.writeInt(0xFFFF0000 | ParcelReader.OBJECT_HEADER);
        parcel.writeInt(100);
        writeIntField(1, 1);
        assertThrows(BadParcelableException.class, () -> read(new SignInResponseCreator()));

        // A field of 12 bytes inside a body of 8 runs past the end.
        parcel = Parcel.obtain();
        parcel.writeInt(0xFFFF0000 | ParcelReader.OBJECT_HEADER);
        parcel.writeInt(8);
        parcel.writeInt(12 << 16 | 9);
        // Padding so the data itself does not run out; only the object's stated 8-byte end is
        // overrun.
        for (int i = 0; i < 4; i++) {
            parcel.writeInt(0);
        }
        assertThrows(BadParcelableException.class, () -> read(new LocationSettingsStatesCreator()));
    }
}
