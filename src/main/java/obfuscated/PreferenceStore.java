/*
 * One shared instance wraps the preference file. Every method goes through getPreferences, so
 * nothing is held between calls and outside changes to the file show at once. has and contains
 * differ on empty values, clear wipes every key, and getState serializes all entries.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The app's preference file (package name plus "_preferences_new", the one GlobalSettingsAgent
 * uses), looked up afresh from the application context on each call.
 */
public class PreferenceStore {

    private static final PreferenceStore instance = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        Context context = AppContextHolder.getInstance().getContext();
        // AppContextHolder must hold a context here, since getPackageName is called on it
        // directly.
        return PreferencesProvider.get(context, context.getPackageName() + "_preferences_new");
    }

    /**
     * True when the key holds a value other than null or empty text.
     */
    public boolean has(String key) {
        Object value = getPreferences().getAll().get(key);
        // For example, a key holding "" gives has false but contains true.
        return value != null && !"".equals(value);
    }

    /**
     * True when the key is stored at all, whatever its value.
     */
    public boolean contains(String key) {
        return getPreferences().contains(key);
    }

    public void clear() {
        getPreferences().edit().clear().apply();
    }

    /**
     * All stored entries as JSON text.
     */
    public String getState() {
        return new JSONObject(getPreferences().getAll()).toString();
    }
}
