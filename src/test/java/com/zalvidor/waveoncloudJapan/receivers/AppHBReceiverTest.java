/*
 * Sends the heartbeat broadcast to the application and checks that a receiver answers with the
 * matching .resp action; the main looper is idled first because delivery waits on it.
 */
package com.zalvidor.waveoncloudJapan.receivers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHBReceiverTest {

    @Test
    public void heartbeatIsAnswered() {
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent("com.heartbeat.exchange"));
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow keeps every broadcast sent, the request included, so the response is searched
        // for rather than taken as the last entry.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.heartbeat.exchange.resp".equals(i.getAction())));
    }
}
