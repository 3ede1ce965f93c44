/*
 * Eager singleton that asks ConnectivityManager on every call instead of caching a result.
 */
package obfuscated;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkManager {

    private static final NetworkManager instance = new NetworkManager();

    public static NetworkManager getInstance() {
        return instance;
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which yields false. A
        // network still connecting also yields false.
        return info != null && info.isConnected();
    }
}
