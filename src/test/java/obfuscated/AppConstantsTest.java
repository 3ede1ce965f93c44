/*
 * Checks the AppConstants wrappers for registering, sending and unregistering broadcast receivers
 * on the wired accessory state action. A receiver records the state extra of each intent it gets.
 * One intent comes from the headset observer reporting a connected headset and one is sent
 * directly; after unregistering, a third send must not arrive.
 */
package obfuscated;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void broadcastsReachRegisteredReceiversOnly() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().setContext(app);
        final List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("com.fenmezo.ui.extra.wired_accessary_state_key"));
            }
        };
        AppConstants.registerReceiver(app, receiver, new IntentFilter("com.fenmezo.ui.action.wired_accessary_state_changed"));
        // The observer's state change is expected to go out on the same action, with the enum's
        // string form as the state extra.
        GeneralUtilAccessor.createHeadsetObserver().onStateChanged(HeadsetState.ENUM_WIRED_HEADSET_CONNECTED);
        AppConstants.sendBroadcast(app, new Intent("com.fenmezo.ui.action.wired_accessary_state_changed")
                .putExtra("com.fenmezo.ui.extra.wired_accessary_state_key", "direct"));
        shadowOf(Looper.getMainLooper()).idle();
        // Both broadcasts are delivered by the single idle, in the order they were sent: the
        // observer's first, then the direct one.
        assertEquals("[" + HeadsetState.ENUM_WIRED_HEADSET_CONNECTED + ", direct]", received.toString());

        AppConstants.unregisterReceiver(app, receiver);
        AppConstants.sendBroadcast(app, new Intent("com.fenmezo.ui.action.wired_accessary_state_changed"));
        shadowOf(Looper.getMainLooper()).idle();
        // The count is still two, so the broadcast sent after unregistering reached no receiver.
        assertEquals(2, received.size());
        // A second unregister is logged, not thrown.
        AppConstants.unregisterReceiver(app, receiver);
    }
}
