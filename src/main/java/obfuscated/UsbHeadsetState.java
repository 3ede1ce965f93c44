/*
 * Two states, connected or disconnected, with no behavior attached.
 */
package obfuscated;

/**
 * Whether a USB headset is connected, as AppEnvironment reads it from the audio outputs.
 */
public enum UsbHeadsetState {
    ENUM_USB_HEADSET_CONNECTED,
    ENUM_USB_HEADSET_DISCONNECTED
}
