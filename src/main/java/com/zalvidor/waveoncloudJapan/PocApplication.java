package com.zalvidor.waveoncloudJapan;

import android.app.Application;
import android.content.Context;

import obfuscated.AppContextHolder;
import obfuscated.GlobalSettingsAgent;

/**
 * The application: hands its context to the holders that the code reads it from.
 */
public class PocApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppContextHolder.getInstance().setContext(this);
        GlobalSettingsAgent.getInstance().setContext(this);
    }
}
