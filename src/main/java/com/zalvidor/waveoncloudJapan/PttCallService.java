/*
 * Runs as a started foreground service that posts a silent, high-importance, full-screen call
 * notification which reopens the startup activity. Each start command is parsed by
 * GeneralUtilAccessor.parseLaunchIntent into an activity flag and a text, and
 * showPttCallNotification turns these into a pending intent and a notification. The notification
 * channel's index is kept in default shared preferences. If the user has lowered that channel
 * below high importance, the channel is replaced under a new id, because an app cannot raise the
 * importance of an existing channel. Destruction of the service is reported to AppController.
 */
package com.zalvidor.waveoncloudJapan;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import obfuscated.AppConstants;
import obfuscated.AppController;
import obfuscated.AppContextHolder;
import obfuscated.AppSettings;
import obfuscated.AppLogger;
import obfuscated.GeneralUtilAccessor;
import obfuscated.NetworkManager;

public class PttCallService extends Service {
    public static String TAG = "PttCallService";
    /**
     * Passed to every startForeground call, so each new call replaces the earlier notification
     * instead of adding another one.
     */
    public static int NOTIFICATION_ID = 100;


    /**
     * Displays Notification to bring back the App to the foreground
     *
     * @param flagActivity     :  value passed to the startup activity
     * @param notificationText :  Notification Text
     */
    public void showPttCallNotification(int flagActivity, String notificationText) {

        try {

            AppLogger.log(TAG, "showPttCallNotification start launch: " + flagActivity);

            // The activity class is looked up by name from the package name plus
            // ".StartupActivity". If no such class exists, ClassNotFoundException falls into the
            // catch below, and nothing is posted and no foreground start happens.
            Intent intentHome = new Intent(AppContextHolder.getInstance().getContext(), Class.forName(getApplicationContext().getPackageName() + ".StartupActivity"));
            // NEW_TASK is required when starting an activity from a non-activity context.
            // SINGLE_TOP lets an existing top instance receive the intent instead of a new copy
            // being created.
            intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intentHome.putExtra(AppConstants.getFlagActivityKey(), flagActivity);
            // Exactly one of two keys is set. With overlay permission denied and the network
            // connected, the activity gets "app_fg_state". In every other case, including when
            // overlay permission is granted, it gets "app_bg_state".
            if (!Settings.canDrawOverlays(PocApplication.appContext) &&  NetworkManager.getInstance().isConnected()) {
                intentHome.putExtra("app_fg_state", "bg_to_fg1");
            } else {
                intentHome.putExtra("app_bg_state", "bg_to_fg");
            }
            PendingIntent pendingIntentHome = null;
            // From Android 12 (S) onwards a PendingIntent must declare its mutability.
            // UPDATE_CURRENT with request code 0 makes each call overwrite the extras of the
            // previous pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentHome = PendingIntent.getActivity(this, 0, intentHome, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntentHome = PendingIntent.getActivity(this, 0, intentHome, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext());
            // The index defaults to 0 when nothing is stored, so the first channel id is
            // "pttincoming_calls0".
            int chanIndex = prefs.getInt("ptt_calls_notification_channel", 0);
            AppLogger.log(TAG, "chIndex: " + chanIndex);
            boolean create = true;
            NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel oldChan = mgr.getNotificationChannel("pttincoming_calls" + chanIndex);
            AppLogger.log(TAG, "oldChan: " + oldChan);

            // Example: the stored index is 2 and the user lowered "pttincoming_calls2" to default
            // importance. That channel is deleted, 3 is saved, and "pttincoming_calls3" is created
            // below. A new id is needed because recreating a deleted id brings back its old user
            // settings. A null channel leaves create true.
            if (oldChan != null) {
                // check importance if its less than IMPORTANCE_HIGH we have to delete the channel
                if (oldChan.getImportance() >= NotificationManager.IMPORTANCE_HIGH)
                    create = false;
                else {
                    mgr.deleteNotificationChannel("pttincoming_calls" + chanIndex);
                    // move on to a new channel id, the deleted one is not reused
                    chanIndex++;
                    prefs.edit().putInt("ptt_calls_notification_channel", chanIndex).apply();
                    AppLogger.log(TAG, "oldChan chanIndex increased to : " + chanIndex);

                }
            }

            AppLogger.log(TAG, "NotificationChannel create : " + create);

            // create the channel only if it doesn't exists
            if (create) {
                String id = "pttincoming_calls" + chanIndex;
                CharSequence name = "PttIncoming";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // High importance is what allows heads-up and full-screen display. Sound,
                // vibration and lights are all turned off, so the alert itself is silent.
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                mChannel.setDescription("no sound");
                mChannel.setSound(null, null);
                mChannel.enableVibration(false);
                mChannel.enableLights(false);
                mgr.createNotificationChannel(mChannel);
                AppLogger.log(TAG, "Created Channel: " + mChannel);
            }

            // The channel id here must equal the one created or kept above, so it is rebuilt from
            // chanIndex after any increment.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppContextHolder.getInstance().getContext(), "pttincoming_calls" + chanIndex);

            notificationBuilder.setContentTitle(AppSettings.getInstance().getAppName(AppContextHolder.getInstance().getContext()));
            notificationBuilder.setContentText(notificationText);
            notificationBuilder.setSmallIcon(R.drawable.presence_sb_pending);
            // Priority only has an effect on versions without channels; on newer versions the
            // channel importance decides. The full-screen intent with highPriority true asks the
            // system to launch pendingIntentHome directly rather than only showing the
            // notification.
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setCategory("call");
            notificationBuilder.setFullScreenIntent(pendingIntentHome, true);
            Notification notification = notificationBuilder.build();
            // Promotes this service to the foreground and attaches the notification under
            // NOTIFICATION_ID.
            startForeground(NOTIFICATION_ID, notification);

        } catch (Exception e) {
            // Any exception is only logged, so callers never learn that the notification failed.
            AppLogger.log(TAG, "showPttCallNotification Exception: " + e.getMessage());
        }
        AppLogger.log(TAG, "showPttCallNotification end");
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.log(TAG, "onBind");
        // Binding gives clients no interface; only start commands are handled.
        return null;
    }

    @Override
    public void onCreate() {
        AppLogger.log(TAG, "onCreate: " + this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        AppLogger.log(TAG, "onDestroy: " + this);
        // Tells AppController that this instance is gone. stopForeground(true) also removes the
        // call notification.
        AppController.getInstance().onPttCallServiceDestroyed();
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.log(TAG, "onStartCommand flags: " + flags + "startId: " + startId);
        AppLogger.log(TAG, "pttCallService: " + this);

        // res.first is unboxed to an int here, outside the try in showPttCallNotification, so a
        // null first element would throw NullPointerException in this method.
        Pair<Integer, String> res = GeneralUtilAccessor.parseLaunchIntent(intent);
        showPttCallNotification(res.first, res.second);

        // Keeps Service's default start mode. Each new start command posts the notification again
        // under the same id.
        return super.onStartCommand(intent, flags, startId);
    }
}
