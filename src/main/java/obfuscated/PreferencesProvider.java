/*
 * Both methods return Context.getSharedPreferences in MODE_PRIVATE for the given name;
 * getPreferences only forwards to get, so the two always agree.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's private preference files by name.
 */
public class PreferencesProvider {

    public static SharedPreferences get(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return get(context, name);
    }
}
