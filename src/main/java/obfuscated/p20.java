package obfuscated;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Shrunk name of the notification-compat helper; its builder d hands on to
 * NotificationCompat.Builder.
 */
public class p20 {

    /**
     * Notification builder under the shrunk member names that the callers use.
     */
    public static class d extends NotificationCompat.Builder {

        public d(Context context, String channelId) {
            super(context, channelId);
        }

        public d l(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public d k(CharSequence text) {
            setContentText(text);
            return this;
        }

        public d x(int icon) {
            setSmallIcon(icon);
            return this;
        }

        public d w(int priority) {
            setPriority(priority);
            return this;
        }

        public d h(String category) {
            setCategory(category);
            return this;
        }

        public d p(PendingIntent intent, boolean highPriority) {
            setFullScreenIntent(intent, highPriority);
            return this;
        }

        public android.app.Notification c() {
            return build();
        }
    }
}
