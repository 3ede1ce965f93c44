/*
 * A singleton that owns one SettingsSync. resetSync clears the LCMS device configuration, and
 * applySettings flattens a JSON array of objects into one parameter object and passes it, as a
 * string, to the configuration's mapper. The two calls are independent, and nothing here orders
 * them.
 */
package obfuscated;

import com.fenmezo.platform.LcmsDeviceSpecificConfiguration;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the stored LCMS porting settings: resetSync drops the device parameters in use, and the
 * settings sync maps the stored ones again.
 */
public class ConfigSyncManager {

    private static final ConfigSyncManager instance = new ConfigSyncManager();

    private final SettingsSync settingsSync = new SettingsSync();

    public static ConfigSyncManager getInstance() {
        return instance;
    }

    public SettingsSync getSettingsSync() {
        return settingsSync;
    }

    public void resetSync() {
        LcmsDeviceSpecificConfiguration.reset();
    }

    /**
     * Maps the keys of every object in the settings array, later objects winning, as the LCMS
     * device parameters.
     */
    public static class SettingsSync {
        public void applySettings(JSONArray settings) {
            JSONObject parameters = new JSONObject();
            try {
                // A null array and elements that are not objects are skipped, so a null or empty
                // array still sends an empty object to the mapper.
                for (int i = 0; settings != null && i < settings.length(); i++) {
                    JSONObject object = settings.optJSONObject(i);
                    for (Iterator<String> keys = object == null ? null : object.keys(); keys != null && keys.hasNext(); ) {
                        String key = keys.next();
                        // A key repeated in a later object overwrites the earlier value; for
                        // example, [{"a":1},{"a":2}] gives a=2.
                        parameters.put(key, object.get(key));
                    }
                }
            } catch (JSONException e) {
                // After a JSON error the keys copied so far are still mapped below.
                DebugLog.log("ConfigSyncManager", "applySettings " + e.getMessage());
            }
            LcmsDeviceSpecificConfiguration.getInstance().jsonLcmDeviceDataMapper(parameters.toString());
        }
    }
}
