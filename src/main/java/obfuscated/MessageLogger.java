/*
 * Static logging shortcut that always uses the tag "MessageLogger".
 */
package obfuscated;

/**
 * Logs a plain message, handed on to AppLogger.
 */
public final class MessageLogger {

    private MessageLogger() {
    }

    public static void log(String message) {
        AppLogger.log("MessageLogger", message);
    }
}
