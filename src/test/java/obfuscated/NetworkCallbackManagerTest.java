/*
 * Checks that the NetworkCallbackManager singleton, once given a listener, registers exactly one
 * callback with the system ConnectivityManager and passes that callback's available and lost
 * events to the listener in order. Robolectric's shadow of ConnectivityManager lists the
 * registered callbacks, so the test fires them by hand with a network whose id is 5.
 */
package obfuscated;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackManagerTest {

    @Test
    public void systemNetworkCallbacksReachTheListener() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().setContext(app);
        // Clearing the static instance keeps a manager left over from an earlier test from being
        // reused.
        NetworkCallbackManager.instance = null;
        final List<String> events = new ArrayList<>();
        NetworkCallbackManager.getInstance().setNetworkCallbackListener(new NetworkCallbackListener() {
            @Override
            public void onNetworkAvailable(Network network) {
                events.add("up " + network.getNetId());
            }

            @Override
            public void onNetworkLost(Network network) {
                events.add("lost " + network.getNetId());
            }
        });
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Exactly one registration is expected; with two, the loop below would deliver each event
        // twice and the final list would not match.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(5));
            callback.onLost(ShadowNetwork.newInstance(5));
        }
        assertEquals("[up 5, lost 5]", events.toString());
    }
}
