/*
 * Public static flags, with setters for some and getters for others; because the fields are
 * public, any code can also write them directly.
 */
package obfuscated;

/**
 * Device-wide flags set at start-up and read by the receivers.
 */
public class DeviceConfig {

    public static boolean overlayRestricted = false;
    /**
     * The only flag here that starts true.
     */
    public static boolean forceDataSupported = true;
    /**
     * These flags have no setter here and change only when their public fields are written.
     */
    public static boolean backgroundServiceEnabled = false;
    public static boolean backgroundServiceRunning = false;
    public static boolean bootCompletedHandled = false;
    public static boolean timeSyncEnabled = false;

    public static void setOverlayRestricted(boolean restricted) {
        overlayRestricted = restricted;
    }

    public static void setForceDataSupported(boolean supported) {
        forceDataSupported = supported;
    }

    public static boolean isForceDataSupported() {
        return forceDataSupported;
    }

    public static boolean isBackgroundServiceEnabled() {
        return backgroundServiceEnabled;
    }

    public static boolean isBackgroundServiceRunning() {
        return backgroundServiceRunning;
    }

    public static boolean isBootCompletedHandled() {
        return bootCompletedHandled;
    }

    public static boolean isTimeSyncEnabled() {
        return timeSyncEnabled;
    }
}
