/*
 * One shared headset state behind the object's own lock, so update, clear, refresh and getState
 * never interleave. getState is null until update or refresh runs, and again after clear.
 */
package obfuscated;

import android.content.Context;
import android.media.AudioManager;

/**
 * The last known wired headset state: set by each plug change, read again from AudioManager by
 * refresh, and forgotten by clear (null until known).
 */
public class HeadsetCache {

    private static final HeadsetCache instance = new HeadsetCache();

    private HeadsetState state;

    public static HeadsetCache getInstance() {
        return instance;
    }

    public synchronized HeadsetState getState() {
        return state;
    }

    public synchronized void update(HeadsetState state) {
        this.state = state;
    }

    public synchronized void clear() {
        state = null;
    }

    public synchronized void refresh() {
        AudioManager am = (AudioManager) AppContextProvider.getContext().getSystemService(Context.AUDIO_SERVICE);
        // The live AudioManager flag replaces whatever update last stored, so after refresh the
        // cache matches the device.
        state = am.isWiredHeadsetOn() ? HeadsetState.ENUM_WIRED_HEADSET_CONNECTED
                : HeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED;
    }
}
