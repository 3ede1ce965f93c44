/*
 * Each step of the run prints what it observed instead of asserting, so the run reports results
 * but does not fail on them. The preferences written first are read by the receivers that the
 * later broadcasts reach, so they must be committed before boot. deliver both sends and drains the
 * main looper, which is why each print can read state the receiver has just changed.
 */
package com.zalvidor.waveoncloudJapan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obfuscated.AppLogger;
import obfuscated.CallData;
import obfuscated.CallDirection;
import obfuscated.CallKind;
import obfuscated.PttService;

/**
 * Starts the app under Robolectric as a phone would: the application from the manifest, then the
 * boot, heartbeat and time-zone broadcasts and an incoming call, printing what came back.
 * Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The device was activated before (the flag the activation stores), with time-zone sync on.
        app.getSharedPreferences(app.getPackageName() + "_preferences_new", Context.MODE_PRIVATE)
                .edit().putBoolean("provisioned", true).putBoolean("timezone_sync", true).commit();

        deliver(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // getNextStartedService removes each intent it returns, so the loop ends at null after
        // printing every service the boot started.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("service started: " + started.getComponent().getClassName());
        }

        deliver(app, new Intent("com.heartbeat.exchange"));
        // getBroadcastIntents holds every broadcast sent from the application so far, including
        // the ones deliver itself sent, so incoming actions are printed too.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("broadcast sent: " + sent.getAction());
        }

        // With timezone_sync stored as true, this ID is expected to reach AppLogger, as
        // AppAutostartMgrTest asserts for the same broadcast.
        deliver(app, new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
        System.out.println("log time zone: " + AppLogger.getTimeZone().getID());
        // getLastOperation and getLastResult read the most recent report made to PttService, here
        // the one made by the broadcast just delivered.
        System.out.println("PTT service report: " + PttService.getInstance().getLastOperation()
                + " " + PttService.getInstance().getLastResult());

        Intent call = new Intent(app, PttCallService.class).putExtra("flag_activity", 1)
                .putExtra("callData", new CallData(CallDirection.ENUM_RECEIVED, CallKind.ENUM_PRIVATE_VIDEO_CALL, "Alice"));
        PttCallService service = Robolectric.buildService(PttCallService.class, call).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        System.out.println("call notification channel: " + notification.getChannelId());
        System.out.println("call notification title: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        System.out.println("call notification text: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static void deliver(Application app, Intent intent) {
        System.out.println("-> " + intent.getAction());
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper; idling it runs the receivers
        // before the caller reads their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
