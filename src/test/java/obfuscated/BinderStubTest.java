/*
 * Tests LocationStatusCallbackStub by building parcels the way a remote caller would and passing
 * them to transact. It also tests LocationCallbackRelay, which forwards status results to a
 * ResultListener. call writes the interface token, then a present flag and a Status, then a
 * present flag and a Location; transact reads the reply's exception, so a failure inside the stub
 * surfaces as a thrown exception. The anonymous subclass records the status code and latitude, so
 * an empty list proves a refused call never reached onLocationStatus.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzg;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.location.internal.ILocationStatusCallback";

    private final List<Object> received = new ArrayList<>();
    /**
     * Each callback adds two entries, the status code then the latitude, which the assertions
     * compare as a list.
     */
    private final LocationStatusCallbackStub stub = new LocationStatusCallbackStub() {
        @Override
        public void onLocationStatus(Status status, Location location) {
            received.add(status.getStatusCode());
            received.add(location.getLatitude());
        }
    };

    private static Parcel call(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // The 1 written before each object marks it as present, the layout in which a nullable
        // parcelable argument is sent.
        data.writeInt(1);
        new Status(8, "lost").writeToParcel(data, 0);
        Location location = new Location("gps");
        location.setLatitude(35.5);
        data.writeInt(1);
        location.writeToParcel(data, 0);
        return data;
    }

    /** Transacts as a remote caller would: an exception thrown in the stub comes back in the reply. */
    private boolean transact(int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        boolean handled = stub.transact(code, data, reply, 0);
        // readException rethrows what the stub wrote into the reply, so a SecurityException or
        // BadParcelableException raised while handling the call reaches assertThrows.
        reply.readException();
        return handled;
    }

    @Test
    public void codeOneCarriesStatusAndLocation() throws Exception {
        assertTrue(transact(1, call(DESCRIPTOR)));
        // Status code 8 and latitude 35.5 are the values call wrote.
        assertEquals(List.of(8, 35.5), received);
    }

    @Test
    public void otherCodesWrongDescriptorAndTrailingDataAreRefused() throws Exception {
        // Code 2 is not handled, so transact returns false and the callback is not run.
        assertFalse(transact(2, call(DESCRIPTOR)));
        assertThrows(SecurityException.class, () -> transact(1, call("other.Interface")));
        Parcel trailing = call(DESCRIPTOR);
        // The extra int after the Location leaves unread data in the parcel, which the stub
        // refuses as a bad parcelable before calling back.
        trailing.writeInt(5);
        assertThrows(BadParcelableException.class, () -> transact(1, trailing));
        assertEquals(List.of(), received);
    }

    @Test
    public void relayDeliversStatusesToListenerAndFinishesDispatcher() {
        List<Object> events = new ArrayList<>();
        ResultListener listener = new ResultListener() {
            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onFailure(Status status) {
                events.add(status);
            }
        };
        LocationCallbackRelay relay = new LocationCallbackRelay(listener, () -> events.add("finished"));
        Status lost = new Status(8, "lost");
        // A zzg holding status code 0 is expected to become onSuccess, and one holding code 8 to
        // become onFailure with that same Status object; onFinished then runs the callback passed
        // as the relay's second argument.
        relay.onStatusResult(new zzg(new Status(0, null)));
        relay.onStatusResult(new zzg(lost));
        relay.onFinished();
        assertEquals(List.of("success", lost, "finished"), events);
    }
}
