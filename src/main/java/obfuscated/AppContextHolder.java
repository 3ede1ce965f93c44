/*
 * One shared instance that stores the application context and two flags for the PTT connection.
 * initConnection must run before startConnection can mark the connection as connected, and
 * resetConnection clears both flags. startBackgroundService starts the service class from
 * AppSettings and records that in DeviceConfig.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;

/**
 * Holds the application context and the state of the app's connection to the PTT server.
 */
public class AppContextHolder {

    private static final AppContextHolder instance = new AppContextHolder();

    private Context context;
    private boolean connectionInitialised = false;
    private boolean connected = false;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public synchronized void initConnection() {
        AppLogger.log("AppContextHolder", "initConnection");
        connectionInitialised = true;
    }

    /**
     * Starts an initialised connection; it is up only while the device has a network.
     */
    public synchronized void startConnection() {
        // The network is checked once per call, so a later network change does not update
        // connected until startConnection runs again.
        connected = connectionInitialised && NetworkManager.getInstance().isConnected();
        AppLogger.log("AppContextHolder", "startConnection connected: " + connected);
    }

    public synchronized void resetConnection() {
        AppLogger.log("AppContextHolder", "resetConnection");
        connectionInitialised = false;
        connected = false;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Starts the service class given to AppSettings.setServiceClass to keep the app running in
     * the background.
     */
    public void startBackgroundService() {
        AppLogger.log("AppContextHolder", "startBackgroundService");
        // Needs setContext and AppSettings.setServiceClass to have run first.
        context.startService(new Intent(context, AppSettings.getServiceClass()));
        // Set right after the start request is made, not when the service actually starts.
        DeviceConfig.backgroundServiceRunning = true;
    }
}
