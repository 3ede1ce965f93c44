/*
 * Counts every broadcast that has an action and, only for the heartbeat exchange action, sends the
 * response broadcast and logs the running count.
 */
package com.zalvidor.waveoncloudJapan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obfuscated.AppLogger;

/*Answers heartbeat broadcasts with a response broadcast*/
public class AppHBReceiver extends BroadcastReceiver {

    /**
     * A per-instance count that also includes actions other than the heartbeat. A
     * manifest-declared receiver gets a new instance for each broadcast, so there the count would
     * restart at zero.
     */
    public int receivedCount = 0;

    public AppHBReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null || intent.getAction() == null) {
            return;
        }

        String receiverAction = intent.getAction();

        AppLogger.log("[AppHBReceiver]", "receiverAction = " + receiverAction);

        receivedCount++;

        if (receiverAction.equals("com.heartbeat.exchange")) {
            //Sending a response broadcast
            context.sendBroadcast(new Intent("com.heartbeat.exchange.resp"));
            AppLogger.log("[AppHBReceiver]", "Response sent: com.heartbeat.exchange.resp =" + receivedCount);
        }
    }
}
