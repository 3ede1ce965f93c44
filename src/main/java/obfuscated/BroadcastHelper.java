/*
 * Static helpers for app-internal broadcasts. register picks the registration call by SDK level,
 * send pins the intent to this package before broadcasting, and unregister logs instead of
 * throwing for an unknown receiver. sendBroadcast is only an alias for send.
 */
package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers, sends and unregisters the app's own broadcasts. Intents are kept inside the app's
 * package and receivers are registered as not exported.
 */
public class BroadcastHelper {

    private static final String TAG = "BroadcastHelper";

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 the not-exported flag is passed; older versions have no flag parameter and
        // use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void send(Context context, Intent intent) {
        AppLogger.debug(TAG, "send " + intent.getAction());
        // Changes the caller's intent in place, so that only receivers in this package get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        send(context, intent);
    }

    /**
     * A receiver that is not registered is logged rather than thrown.
     */
    public static void unregister(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            AppLogger.warn(TAG, "unregister: " + e.getMessage());
        }
    }
}
