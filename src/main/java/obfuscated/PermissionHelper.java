/*
 * Passes a permission check straight to Context.checkSelfPermission and returns its int result
 * unchanged.
 */
package obfuscated;

import android.content.Context;

/**
 * Permission checks; 0 is PERMISSION_GRANTED.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
