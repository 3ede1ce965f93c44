/*
 * Applies the icon and category stored on an AlertType constant to a notification builder, either
 * the AndroidX compat builder or the platform builder, and then builds the notification. The type
 * table is the only place these choices live, so adding a type means adding one constant that
 * carries both values.
 */
package obfuscated;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.zalvidor.waveoncloudJapan.R;

/**
 * Gives a notification the small icon and category of its alert type, on the compat builder or on
 * the platform builder, and builds it.
 */
public class AlertNotifier {

    /**
     * Alert types with their status bar icon and notification category. The _VECTOR presence
     * types are the ones chosen for devices that want vector presence icons.
     */
    public enum AlertType {
        /**
         * Both missed-call types share the platform missed-call icon and category, so either kind
         * of missed call looks the same.
         */
        ENUM_CALL_ALERT_TYPE_MISSED(android.R.drawable.stat_notify_missed_call, Notification.CATEGORY_MISSED_CALL),
        ENUM_MISSED_CALL_ALERT(android.R.drawable.stat_notify_missed_call, Notification.CATEGORY_MISSED_CALL),
        ENUM_INSTANT_PERSONAL_ALERT(android.R.drawable.sym_action_call, Notification.CATEGORY_CALL),
        ENUM_PRESENCE_AVAILABLE(android.R.drawable.presence_online, Notification.CATEGORY_STATUS),
        /**
         * Each _VECTOR constant carries the same icon and category as its plain twin, so choosing
         * one over the other changes nothing in what this class sets.
         */
        ENUM_PRESENCE_AVAILABLE_VECTOR(android.R.drawable.presence_online, Notification.CATEGORY_STATUS),
        ENUM_PRESENCE_DND(android.R.drawable.presence_busy, Notification.CATEGORY_STATUS),
        ENUM_PRESENCE_DND_VECTOR(android.R.drawable.presence_busy, Notification.CATEGORY_STATUS),
        ENUM_PRESENCE_OFFLINE(android.R.drawable.presence_offline, Notification.CATEGORY_STATUS),
        ENUM_PRESENCE_OFFLINE_VECTOR(android.R.drawable.presence_offline, Notification.CATEGORY_STATUS),
        /**
         * The pending pair is the only one that uses an app drawable instead of a platform
         * drawable.
         */
        ENUM_PRESENCE_PENDING(R.drawable.presence_sb_pending, Notification.CATEGORY_STATUS),
        ENUM_PRESENCE_PENDING_VECTOR(R.drawable.presence_sb_pending, Notification.CATEGORY_STATUS),
        ENUM_PTX_MSG(android.R.drawable.stat_notify_chat, Notification.CATEGORY_MESSAGE),
        ENUM_ALERT_TYPE_SMS(android.R.drawable.stat_notify_chat, Notification.CATEGORY_MESSAGE),
        ENUM_ALERT_TYPE_EMERGENCY(android.R.drawable.ic_dialog_alert, Notification.CATEGORY_ALARM),
        ENUM_ALERT_TYPE_ABD(android.R.drawable.ic_dialog_info, Notification.CATEGORY_EVENT),
        ENUM_ALERT_TYPE_GEOFENCE(android.R.drawable.ic_dialog_map, Notification.CATEGORY_EVENT);

        /**
         * Drawable resource id passed to setSmallIcon.
         */
        public final int icon;
        public final String category;

        AlertType(int icon, String category) {
            this.icon = icon;
            this.category = category;
        }
    }

    /**
     * Sets the icon and category on the caller's own builder, so the builder keeps them if it is
     * reused for another build.
     */
    public Notification buildCompatNotification(NotificationCompat.Builder builder, AlertType type) {
        builder.setSmallIcon(type.icon);
        builder.setCategory(type.category);
        return builder.build();
    }

    public Notification buildNotification(Notification.Builder builder, AlertType type) {
        // Same result as the compat path, chained on the platform builder.
        return builder.setSmallIcon(type.icon).setCategory(type.category).build();
    }
}
