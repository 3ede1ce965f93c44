/*
 * A singleton holding one override of mode, source and stream plus an active flag. setOverride
 * stores all three and marks the override active, and clear drops only the flag; every method
 * locks the instance.
 */
package obfuscated;

/**
 * An audio mode, source and stream that replace the device defaults while set, e.g. for an
 * accessory that needs its own routing.
 */
public class AudioRoutingState {

    private static final AudioRoutingState instance = new AudioRoutingState();

    private boolean active;
    private int audioMode;
    private int audioSource;
    private int stream;

    public static AudioRoutingState getInstance() {
        return instance;
    }

    public synchronized void setOverride(int mode, int source, int streamType) {
        audioMode = mode;
        audioSource = source;
        stream = streamType;
        active = true;
    }

    public synchronized void clear() {
        // The old values stay in place, so the getters still return them after clear; check
        // isActive first.
        active = false;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized int getAudioModeOverride() {
        return audioMode;
    }

    public synchronized int getAudioSourceOverride() {
        return audioSource;
    }

    public synchronized int getStreamOverride() {
        return stream;
    }
}
