/*
 * Asks PowerManager.isPowerSaveMode through AppContextProvider's context on each call, so the
 * answer is current and never cached.
 */
package obfuscated;

import android.content.Context;
import android.os.PowerManager;

/**
 * Tells whether the device's battery saver is on.
 */
public final class PowerSaveHelper {

    private PowerSaveHelper() {
    }

    public static boolean isEnabled() {
        PowerManager pm = (PowerManager) AppContextProvider.getContext().getSystemService(Context.POWER_SERVICE);
        return pm.isPowerSaveMode();
    }
}
