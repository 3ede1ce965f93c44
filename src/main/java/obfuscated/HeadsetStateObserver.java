/*
 * Callback that HeadsetQueue.flush calls with each queued state, in queue order.
 */
package obfuscated;

/**
 * Told of each wired headset state change.
 */
public interface HeadsetStateObserver {
    void onStateChanged(HeadsetState state);
}
