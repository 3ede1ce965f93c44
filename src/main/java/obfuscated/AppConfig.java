/*
 * Holds the last JSON object passed to setValue and reads typed options from it with fallbacks.
 * Every access is synchronized on the shared instance, so replacing the configuration and reading
 * it never overlap.
 */
package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App configuration handed over as JSON text through setValue. Each getter reads one key of the
 * last configuration set; a key not given reads as its default.
 */
public class AppConfig {
    private static AppConfig instance;
    /**
     * Starts empty, so each getter returns its default until setValue succeeds.
     */
    private JSONObject config = new JSONObject();

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Text that is not a JSON object throws, and the previous configuration stays.
     */
    public synchronized void setValue(String value) throws JSONException {
        // The new object is built before the assignment, so a parse failure leaves config as it
        // was.
        config = new JSONObject(value);
    }

    public synchronized String getAudioSource() {
        return config.optString("audioSource", "");
    }

    /**
     * 1 when not configured.
     */
    public synchronized int getAutoLogPublishState() {
        // optInt also converts numeric strings, so "0" reads as 0, while a value that is not
        // numeric falls back to 1.
        return config.optInt("autoLogPublishState", 1);
    }

    public synchronized String getMarketVersion() {
        return config.optString("marketVersion", "");
    }

    public synchronized boolean isPrimaryOptionEnabled() {
        return config.optBoolean("primaryOption", false);
    }

    public synchronized boolean isSecondaryOptionEnabled() {
        return config.optBoolean("secondaryOption", false);
    }

    public synchronized boolean isTertiaryOptionEnabled() {
        return config.optBoolean("tertiaryOption", false);
    }
}
