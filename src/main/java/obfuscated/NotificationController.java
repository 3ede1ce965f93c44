/*
 * Cancels a notification through the system NotificationManager fetched from AppContextProvider's
 * context, using one shared instance for all callers.
 */
package obfuscated;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Cancels the app's notifications by id.
 */
public class NotificationController {

    private static final NotificationController instance = new NotificationController();

    public static NotificationController getInstance() {
        return instance;
    }

    public void cancel(int notificationId) {
        // The service is looked up on every call, so AppContextProvider must already hold a
        // context when cancel runs.
        NotificationManager manager = (NotificationManager) AppContextProvider.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }
}
