/*
 * Static accessor that returns null until PocApplication.onCreate has set the holder's context.
 */
package obfuscated;

import android.content.Context;

/**
 * Hands out the application context held by AppContextHolder.
 */
public class AppContext {

    public static Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }
}
