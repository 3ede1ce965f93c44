/*
 * A singleton settings store. init opens the package-named preferences through
 * PreferencesProvider, and every getter goes through prefs(), which opens them lazily from
 * AppContextHolder's context if initialize was never called. Booleans default to false and the
 * network type to DEFAULT_NETWORK_CONNECTION_TYPE when nothing is stored. The service class and
 * the auto-start flag live only in memory, so they are lost when the process ends.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "<package>_preferences_new" preferences, and the class of the
 * application service.
 */
public class AppSettings {

    /**
     * Used when no "network_connection_type" value is stored.
     */
    public static final int DEFAULT_NETWORK_CONNECTION_TYPE = 0;

    private static final AppSettings instance = new AppSettings();
    /**
     * Null until setServiceClass is called.
     */
    private static Class<?> serviceClass;

    private SharedPreferences preferences;
    /**
     * Not persisted; starts false in each process.
     */
    private boolean autoStartLogin = false;

    public static AppSettings getInstance() {
        return instance;
    }

    public static void initialize(Context context) {
        getInstance().init(context);
    }

    /**
     * Opens the settings' preferences; settings read before this use AppContextHolder's context.
     */
    public synchronized void init(Context context) {
        // Calling init again replaces the preferences object with one opened from the new context.
        preferences = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new");
    }

    private synchronized SharedPreferences prefs() {
        // Synchronized with init, so two threads cannot both open the preferences here.
        if (preferences == null) {
            init(AppContextHolder.getInstance().getContext());
        }
        return preferences;
    }

    public static void setServiceClass(Class<?> cls) {
        serviceClass = cls;
    }

    public static Class<?> getServiceClass() {
        return serviceClass;
    }

    public String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public boolean isProvisioned() {
        return prefs().getBoolean("provisioned", false);
    }

    public boolean isStandaloneMode() {
        return prefs().getBoolean("standalone_mode", false);
    }

    public int getNetworkConnectionType() {
        return prefs().getInt("network_connection_type", getDefaultNetworkConnectionType());
    }

    public int getDefaultNetworkConnectionType() {
        return DEFAULT_NETWORK_CONNECTION_TYPE;
    }

    public boolean isRoamingEnabled() {
        return prefs().getBoolean("roaming_enabled", false);
    }

    public void setRoamingEnabled(boolean enabled) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        prefs().edit().putBoolean("roaming_enabled", enabled).apply();
    }

    /**
     * Records the network's roaming state; it is stored only when save is set.
     */
    public void updateRoamingState(boolean roaming, boolean save) {
        AppLogger.log("AppSettings", "updateRoamingState roaming: " + roaming + " save: " + save);
        if (save) {
            // Stored under "roaming_state", a key that isRoamingEnabled does not read.
            prefs().edit().putBoolean("roaming_state", roaming).apply();
        }
    }

    public boolean isTimeZoneSyncEnabled() {
        return prefs().getBoolean("timezone_sync", false);
    }

    public boolean isAutoStartLogin() {
        return autoStartLogin;
    }

    public void setAutoStartLogin(boolean autoStartLogin) {
        this.autoStartLogin = autoStartLogin;
    }
}
