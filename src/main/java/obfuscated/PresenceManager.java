/*
 * setPresence logs the new state and sets the static GlobalSettingsAgent.presenceState. With
 * persist, it also writes the state's enum name under "presence" in the package's _preferences_new
 * file.
 */
package obfuscated;

import android.content.Context;

/**
 * Sets the user's presence, kept in GlobalSettingsAgent.presenceState and, when asked, in the
 * app's preferences.
 */
public class PresenceManager {

    private static final PresenceManager instance = new PresenceManager();

    public static PresenceManager getInstance() {
        return instance;
    }

    public void setPresence(Context context, PresenceState state, boolean persist) {
        AppLogger.log("PresenceManager", "setPresence: " + state + " persist: " + persist);
        // The in-memory value changes even when persist is false, so it can differ from the stored
        // one until a later persisted call.
        GlobalSettingsAgent.presenceState = state;
        if (persist) {
            PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit()
                    .putString("presence", state.name()).apply();
        }
    }
}
