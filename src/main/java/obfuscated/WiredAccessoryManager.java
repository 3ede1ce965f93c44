/*
 * A lazily created singleton that registers the headset observer on its first enable and then
 * remembers that it did.
 */
package obfuscated;

import android.content.Context;

/**
 * Turns on wired accessory support: headset plug changes then go out as app broadcasts through
 * the observer that GeneralUtilAccessor makes.
 */
public class WiredAccessoryManager {
    private static WiredAccessoryManager instance;
    private boolean enabled;

    public static synchronized WiredAccessoryManager getInstance() {
        if (instance == null) {
            instance = new WiredAccessoryManager();
        }
        return instance;
    }

    /**
     * Registers the observer once; later calls change nothing.
     */
    public synchronized void enable(Context context) {
        if (!enabled) {
            // enabled is set only after registration returns, and the method lock keeps two
            // threads from registering twice.
            GeneralUtilAccessor.registerHeadsetObserver(GeneralUtilAccessor.createHeadsetObserver());
            enabled = true;
        }
    }
}
