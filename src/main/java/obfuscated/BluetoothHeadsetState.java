/*
 * A plain two-value enum with no data or behavior.
 */
package obfuscated;

/**
 * Whether a Bluetooth headset is connected, as AppEnvironment reads it from the audio outputs.
 */
public enum BluetoothHeadsetState {
    ENUM_BLUETOOTH_HEADSET_CONNECTED,
    ENUM_BLUETOOTH_HEADSET_DISCONNECTED
}
