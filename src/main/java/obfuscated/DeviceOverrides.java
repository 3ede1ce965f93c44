/*
 * An uninstantiable holder of one public static override flag, false by default.
 */
package obfuscated;

/**
 * Overrides that make any device behave as a given kind of device.
 */
public final class DeviceOverrides {

    /**
     * Makes DeviceSpecificConfiguration.isRealwearMode true on every model.
     */
    public static boolean realwearMode = false;

    private DeviceOverrides() {
    }
}
