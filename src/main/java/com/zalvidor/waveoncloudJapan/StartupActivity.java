/*
 * An activity that only logs the flag_activity extra it was opened with.
 */
package com.zalvidor.waveoncloudJapan;

import android.app.Activity;
import android.os.Bundle;

import obfuscated.AppLogger;

/**
 * The activity opened from the launcher and from the call notification.
 */
public class StartupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 means the intent carried no flag_activity extra.
        AppLogger.log("StartupActivity", "onCreate flag_activity: " + getIntent().getIntExtra("flag_activity", -1));
    }
}
