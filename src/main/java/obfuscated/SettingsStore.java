/*
 * One shared instance reads and writes the package's _device_settings file, fetched from
 * AppEnvironment's context on each call. Each getter returns a fixed default when its key is
 * absent, and setters apply asynchronously. The settings JSON is kept as text and parsed again on
 * every read.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The stored device settings: audio profile, codec channel count and clock rate, accessory
 * position, feature switches and the settings JSON last received.
 */
public class SettingsStore {

    private static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return AppEnvironment.getContext().getSharedPreferences(AppEnvironment.getContext().getPackageName() + "_device_settings", Context.MODE_PRIVATE);
    }

    /**
     * "0" to "4"; "0" until a profile is stored.
     */
    public String getAudioProfile() {
        return preferences().getString("audioProfile", "0");
    }

    public void setAudioProfile(String profile) {
        preferences().edit().putString("audioProfile", profile).apply();
    }

    public String getChannelCountSetting() {
        // Defaults are text, not numbers: "1" channel and "16000" unless other values are stored.
        return preferences().getString("channelCount", "1");
    }

    public String getClockRateSetting() {
        return preferences().getString("clockRate", "16000");
    }

    /**
     * Null until a position is stored.
     */
    public String getAccessoryPosition() {
        return preferences().getString("accessoryPosition", null);
    }

    public boolean isFeatureEnabled(String name) {
        // A feature name that was never written reads as false.
        return preferences().getBoolean(name, false);
    }

    /**
     * Empty when nothing, or no valid JSON array, is stored.
     */
    public JSONArray getSettingsJson() {
        try {
            // The default "[]" parses to an empty array, and each call builds a new array, so
            // changes to the returned array are not stored.
            return new JSONArray(preferences().getString("settingsJson", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public void setSettingsJson(JSONArray settings) {
        // Stores the array's toString, so a later read gives a new, equal array rather than the
        // same object.
        preferences().edit().putString("settingsJson", settings.toString()).apply();
    }
}
