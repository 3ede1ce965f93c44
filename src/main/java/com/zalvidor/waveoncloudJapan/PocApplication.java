/*
 * Application entry point that, before any activity or service runs, stores its context in the
 * static field and in both context holders, then registers PTTApplicationService as the class
 * AppSettings hands out.
 */
package com.zalvidor.waveoncloudJapan;

import android.app.Application;
import android.content.Context;

import obfuscated.AppContextHolder;
import obfuscated.AppSettings;
import obfuscated.GlobalSettingsAgent;

/**
 * The application: hands its context to the holders that the code reads it from, and the
 * application service's class to AppSettings, so a login before any broadcast can start it.
 */
public class PocApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppContextHolder.getInstance().setContext(this);
        GlobalSettingsAgent.getInstance().setContext(this);
        // Must come before AppController.startApplicationService and
        // AppContextHolder.startBackgroundService, which both start AppSettings.getServiceClass().
        AppSettings.setServiceClass(PTTApplicationService.class);
    }
}
