/*
 * Starts PttCallService under Robolectric with a received private video call, then inspects the
 * foreground notification and the channel behind it. startCall builds the intent, runs create and
 * one start command, and reads the notification back through the service shadow; both tests go
 * through it. The second test first creates a low-importance channel under index 0, so its
 * expectations show the service moving to the next channel index and storing that index in default
 * shared preferences.
 */
package com.zalvidor.waveoncloudJapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obfuscated.CallData;
import obfuscated.CallDirection;
import obfuscated.CallKind;

@RunWith(RobolectricTestRunner.class)
public class PttCallServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * flag_activity and the callData extra are the only inputs; the value 3 is expected to reach
     * the full-screen intent unchanged.
     */
    private Notification startCall() {
        Intent intent = new Intent(app, PttCallService.class)
                .putExtra("flag_activity", 3)
                .putExtra("callData", new CallData(CallDirection.ENUM_RECEIVED, CallKind.ENUM_PRIVATE_VIDEO_CALL, "Alice"));
        // create then startCommand(0, 1) runs onCreate and one onStartCommand with flags 0 and
        // start ID 1; the shadow only holds a notification if the service put itself in the
        // foreground during that call.
        PttCallService service = Robolectric.buildService(PttCallService.class, intent).create().startCommand(0, 1).get();
        return shadowOf(service).getLastForegroundNotification();
    }

    @Test
    public void incomingVideoCallPostsFullScreenNotification() {
        Notification n = startCall();

        assertEquals("pttincoming_calls0", n.getChannelId());
        assertEquals("WaveOnCloud", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.startsWith("Incoming video call") && text.contains("Alice"));
        Intent opened = shadowOf(n.fullScreenIntent).getSavedIntent();
        assertEquals(StartupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("flag_activity", -1));
        // Either state extra is accepted, so the test does not depend on which one the service
        // picks.
        assertTrue(opened.hasExtra("app_fg_state") || opened.hasExtra("app_bg_state"));
        NotificationChannel ch = app.getSystemService(NotificationManager.class).getNotificationChannel("pttincoming_calls0");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ch.getImportance());
        assertEquals(null, ch.getSound());
    }

    @Test
    public void loweredChannelIsReplacedByNextIndex() {
        NotificationManager mgr = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An existing IMPORTANCE_LOW channel under index 0 makes the service delete it and use
        // pttincoming_calls1 instead, as the next assertions check.
        mgr.createNotificationChannel(new NotificationChannel("pttincoming_calls0", "PttIncoming", NotificationManager.IMPORTANCE_LOW));

        Notification n = startCall();

        assertEquals("pttincoming_calls1", n.getChannelId());
        assertEquals(null, mgr.getNotificationChannel("pttincoming_calls0"));
        // The new index 1 is kept under ptt_calls_notification_channel; 0 is the default read when
        // the key is absent.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("ptt_calls_notification_channel", 0));
    }
}
