/*
 * Two states, connected or disconnected, with no behavior attached.
 */
package obfuscated;

/**
 * Whether a wired headset is connected, as AppEnvironment reads it from the audio outputs.
 */
public enum WiredHeadsetState {
    ENUM_WIRED_HEADSET_CONNECTED,
    ENUM_WIRED_HEADSET_DISCONNECTED
}
