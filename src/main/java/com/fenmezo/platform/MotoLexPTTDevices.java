/*
 * Decides from Build.MODEL whether the device is one of a few LEX handset models.
 */
package com.fenmezo.platform;

import android.os.Build;

/**
 * The rugged LEX handsets whose PTT hardware key the app drives.
 */
public class MotoLexPTTDevices {

    private static final MotoLexPTTDevices instance = new MotoLexPTTDevices();

    public static MotoLexPTTDevices getInstance() {
        return instance;
    }

    /** True on a LEX L10i, L10ig, L11 or F10 model. */
    public boolean isReady() {
        // Spaces are removed first, so "LEX L10i" also matches, and contains() lets LEXL10i match
        // LEXL10ig as well.
        String model = Build.MODEL.replace(" ", "");
        return model.contains("LEXL10i") || model.contains("LEXL11") || model.contains("LEXF10");
    }
}
