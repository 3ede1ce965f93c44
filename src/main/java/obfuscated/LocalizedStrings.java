/*
 * Eager singleton that looks up string resources by name at run time, using AppContextHolder's
 * context.
 */
package obfuscated;

import android.content.Context;

/**
 * Reads the app's string resources by their key name.
 */
public class LocalizedStrings {

    private static final LocalizedStrings instance = new LocalizedStrings();

    public static LocalizedStrings getInstance() {
        return instance;
    }

    /**
     * Returns the string named by key, or the key itself when the app has no such string.
     */
    public String getString(String key) {
        Context context = AppContextHolder.getInstance().getContext();
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name.
        if (id == 0) {
            AppLogger.warn("LocalizedStrings", "no string for key: " + key);
            return key;
        }
        return context.getString(id);
    }

    public String getFormattedString(String key, Object arg) {
        // The looked-up text serves as the format. A missing key such as "no_key" comes back as
        // "no_key" unchanged, because a format without placeholders ignores the argument.
        return String.format(getString(key), arg);
    }
}
