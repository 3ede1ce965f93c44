/*
 * Eager singleton that loads every tone under assets_48KHz into one SoundPool and keeps each sound
 * ID in toneIds by file name.
 */
package obfuscated;

import android.content.Context;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the MC tones of assets_48KHz through a sound pool.
 */
public class McTonePlayer {

    private static final McTonePlayer instance = new McTonePlayer();

    private SoundPool soundPool;
    private final Map<String, Integer> toneIds = new HashMap<>();

    public static McTonePlayer getInstance() {
        return instance;
    }

    /**
     * Loads every tone file once, keyed by its file name. A file that cannot be opened is skipped.
     */
    public synchronized void prepareTones() {
        // A non-null pool means loading already ran, so later calls return at once.
        if (soundPool != null) {
            return;
        }
        Context context = AppEnvironment.getContext();
        // With one stream, at most one tone sounds at a time.
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        try {
            // The pool is already set if listing the folder fails, so that failure is logged once
            // and never retried.
            for (String name : context.getAssets().list("assets_48KHz")) {
                try {
                    toneIds.put(name, soundPool.load(context.getAssets().openFd("assets_48KHz/" + name), 1));
                } catch (IOException e) {
                    DebugLog.log("McTonePlayer", "prepareTones skipped " + name + ": " + e.getMessage());
                }
            }
        } catch (IOException e) {
            DebugLog.log("McTonePlayer", "prepareTones " + e.getMessage());
        }
    }
}
