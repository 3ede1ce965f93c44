/*
 * Static logger that also offers a default PTT/Network tag pair and INFO severity for callers to
 * pass in.
 */
package obfuscated;

import android.util.Log;

/**
 * Module log calls, handed on to AppLogger. The four-argument form tags a line with its module and
 * submodule and picks the level from an android.util.Log severity.
 */
public final class Logger {

    public static final String MODULE = "PTT";
    public static final String SUBMODULE = "Network";
    public static final int SEVERITY = Log.INFO;

    private Logger() {
    }

    public static void log(String tag, String message) {
        AppLogger.log(tag, message);
    }

    public static void debug(String tag, String message) {
        AppLogger.debug(tag, message);
    }

    public static void log(String module, String subModule, int severity, String message) {
        // For example, "PTT" and "Network" give the tag "PTT/Network".
        String tag = module + "/" + subModule;
        // ERROR (6) and ASSERT (7) log as error, WARN (5) as warn, and DEBUG (3) and VERBOSE (2)
        // as debug. That leaves INFO (4) for info.
        if (severity >= Log.ERROR) {
            AppLogger.error(tag, message);
        } else if (severity == Log.WARN) {
            AppLogger.warn(tag, message);
        } else if (severity <= Log.DEBUG) {
            AppLogger.debug(tag, message);
        } else {
            AppLogger.info(tag, message);
        }
    }
}
