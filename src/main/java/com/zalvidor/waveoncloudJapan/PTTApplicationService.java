/*
 * A started service that only logs each start request; it does no work of its own and cannot be
 * bound.
 */
package com.zalvidor.waveoncloudJapan;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import obfuscated.AppLogger;

/**
 * The application service that keeps the app running once it was started.
 */
public class PTTApplicationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.log("PTTApplicationService", "onStartCommand startId: " + startId);
        // START_STICKY asks the system to recreate the service after killing the process, and this
        // method then runs again with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
