/*
 * Two-method listener that NetworkService calls from its registered system callback, once per
 * event.
 */
package obfuscated;

import android.net.Network;

/**
 * Receives the system's default network callbacks relayed by NetworkService.
 */
public interface NetworkCallbackListener {

    void onNetworkAvailable(Network network);

    void onNetworkLost(Network network);
}
