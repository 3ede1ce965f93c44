/*
 * A static pass-through that writes each message at debug level through AppLogger.debug.
 */
package obfuscated;

/**
 * Debug log of the device configuration; hands on to AppLogger.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        AppLogger.debug(tag, message);
    }
}
