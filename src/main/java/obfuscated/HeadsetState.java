/*
 * Two values, connected or disconnected, carried by HeadsetCache and HeadsetQueue.
 */
package obfuscated;

/**
 * Wired headset states that WiredHeadsetplugReciever reports.
 */
public enum HeadsetState {
    ENUM_WIRED_HEADSET_CONNECTED,
    ENUM_WIRED_HEADSET_DISCONNECTED
}
