/*
 * Static wrappers that pass a tag and message straight to android.util.Log at a fixed priority;
 * log and info both write at info level. The class also keeps a process-wide time zone that
 * setTimeZone replaces and getTimeZone reads, though none of the Log calls here use it.
 */
package obfuscated;

import android.util.Log;

import java.util.TimeZone;

/**
 * The app's log, written to android.util.Log. Logger, DebugLog and MessageLogger hand on to it.
 */
public final class AppLogger {

    /**
     * Starts as the device default when the class loads, and changes only through setTimeZone.
     */
    private static TimeZone timeZone = TimeZone.getDefault();

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        // String.valueOf turns a null message into the text "null", so Log.e always gets a string.
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    /** Sets the time zone of the log's time stamps; an unknown id falls back to GMT. */
    public static void setTimeZone(String timeZoneId) {
        // A null id keeps the current zone, but the current id is still logged below.
        if (timeZoneId != null) {
            timeZone = TimeZone.getTimeZone(timeZoneId);
        }
        Log.i("AppLogger", "time zone: " + timeZone.getID());
    }

    public static TimeZone getTimeZone() {
        return timeZone;
    }
}
