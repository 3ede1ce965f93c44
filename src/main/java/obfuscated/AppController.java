/*
 * One shared instance that groups app-level actions. It starts the application service, rebuilds
 * the PTT connection through AppContextHolder, reads the SIM number and the Wi-Fi state, and holds
 * one cellular network request at a time. Every platform call goes through AppContextHolder's
 * context, so that context must be set first. The server profile, IMS flag and region are plain
 * fields that are stored without checks.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.telephony.TelephonyManager;

/**
 * Starts the application service, reconnects the PTT connection and requests or releases the
 * dedicated network. The server profile, IMS restriction and region are set by the server side
 * and only kept here.
 */
public class AppController {

    private static final AppController instance = new AppController();

    /**
     * Callback of the pending or granted cellular request, or null when none is held;
     * releaseNetwork checks it to know whether there is anything to undo.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    private boolean pttCallServiceDestroyed = false;
    private String serverProfile = "";
    private boolean imsRestricted = false;
    /**
     * 0 until setRegion runs, so isInRegion(0) is true by default.
     */
    private int region = 0;

    public static AppController getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }

    private static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Starts the class given to AppSettings.setServiceClass.
     */
    public void startApplicationService() {
        AppLogger.log("AppController", "startApplicationService: " + AppSettings.getServiceClass());
        // Uses whatever class AppSettings holds at the moment of the call.
        getAppContext().startService(new Intent(getAppContext(), AppSettings.getServiceClass()));
    }

    public void onPttCallServiceDestroyed() {
        AppLogger.log("AppController", "onPttCallServiceDestroyed");
        pttCallServiceDestroyed = true;
    }

    public boolean isPttCallServiceDestroyed() {
        return pttCallServiceDestroyed;
    }

    /**
     * The SIM's own number, or an empty string when it is unknown or may not be read.
     */
    public String getMobileNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            // getLine1Number needs phone-number permission; without it a SecurityException is
            // thrown and caught below.
            String number = tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            AppLogger.warn("AppController", "getMobileNumber: " + e.getMessage());
            return "";
        }
    }

    public String getServerProfile() {
        return serverProfile;
    }

    public void setServerProfile(String serverProfile) {
        this.serverProfile = serverProfile;
    }

    public boolean isImsRestricted() {
        return imsRestricted;
    }

    public void setImsRestricted(boolean imsRestricted) {
        this.imsRestricted = imsRestricted;
    }

    public boolean isInRegion(int region) {
        return this.region == region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public boolean isOnWifi() {
        ConnectivityManager cm = getConnectivityManager();
        // getActiveNetwork is null when there is no network, and the capabilities are then null
        // too, so the result is false instead of an exception.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Rebuilds the PTT connection.
     */
    public void reconnect() {
        AppLogger.log("AppController", "reconnect");
        // Runs reset, init, then start: reset clears both flags, init marks the connection ready,
        // and start checks the network, so afterwards connected equals the current network state.
        AppContextHolder.getInstance().resetConnection();
        AppContextHolder.getInstance().initConnection();
        AppContextHolder.getInstance().startConnection();
    }

    /**
     * Requests a cellular network for PTT traffic and binds the process to it once available.
     */
    public synchronized void requestDedicatedNetwork() {
        // Drops any earlier callback and process binding first, so at most one request is ever
        // registered.
        releaseNetwork();
        final ConnectivityManager cm = getConnectivityManager();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                AppLogger.log("AppController", "dedicated network available: " + network);
                // Binds the whole process, so its sockets use this network until releaseNetwork
                // unbinds it.
                cm.bindProcessToNetwork(network);
            }
        };
        // Asks for cellular transport with internet capability; the system keeps the request until
        // the callback is unregistered.
        cm.requestNetwork(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    public synchronized void releaseNetwork() {
        if (networkCallback != null) {
            AppLogger.log("AppController", "releaseNetwork");
            ConnectivityManager cm = getConnectivityManager();
            cm.unregisterNetworkCallback(networkCallback);
            // Passing null restores the default network for the process.
            cm.bindProcessToNetwork(null);
            networkCallback = null;
        }
    }
}
