/*
 * One lazily created instance, reached through Companion.getInstance, owns a single system
 * NetworkCallback. setListener stores the one listener and registers that callback the first time
 * a context is available. From then on, each system onAvailable or onLost goes to whatever
 * listener is current.
 */
package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Listens to the system's default network and relays its callbacks to one listener.
 */
public class NetworkService {

    public static final Companion Companion = new Companion();

    private static NetworkService instance;

    private NetworkCallbackListener listener;

    private boolean registered = false;

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Reading the field once means a listener cleared between the check and the call
            // cannot cause a call on null.
            NetworkCallbackListener current = listener;
            if (current != null) {
                current.onNetworkAvailable(network);
            }
        }

        @Override
        public void onLost(Network network) {
            NetworkCallbackListener current = listener;
            if (current != null) {
                current.onNetworkLost(network);
            }
        }
    };

    /**
     * Kotlin-style holder of the single instance.
     */
    public static final class Companion {
        public synchronized NetworkService getInstance() {
            if (instance == null) {
                instance = new NetworkService();
            }
            return instance;
        }
    }

    /**
     * Keeps the listener and, on first use, registers for the system's default network callbacks.
     */
    public synchronized void setListener(NetworkCallbackListener listener) {
        this.listener = listener;
        Context context = AppContextHolder.getInstance().getContext();
        // The flag keeps the same callback object from being registered twice. With no context
        // yet, the listener is still stored and registration waits for a later call.
        if (!registered && context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.registerDefaultNetworkCallback(callback);
            registered = true;
        }
    }
}
