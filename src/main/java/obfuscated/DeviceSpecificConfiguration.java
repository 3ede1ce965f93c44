/*
 * Answers per-device questions for the rest of the app, such as audio mode, source and stream,
 * tone and routing delays, PTT key handling, Bluetooth accessory quirks and the feature JSON sent
 * to the UI, mostly by testing the model name against hard-coded strings. Most tests use
 * String.contains, so an entry also matches any longer model name that holds it, while a few use
 * equals and match one exact name only. Where a method first asks LcmsDeviceSpecificConfiguration
 * whether its named parameter came from the server, a present value is logged and returned, and
 * the model rule is not consulted at all. The only field here is the tabletFlag cache; everything
 * else is read from or written to FeatureFlags, SettingsStore, GlobalSettingsAgent and platform
 * services on each call. The audio profile methods share one numbering of profiles 0 to 4:
 * syncAudioProfile writes it, and getAudioModeFromSettings, getAudioSourceFromSettings and
 * getAudioStreamFromSettings read it back.
 */
package obfuscated;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.fenmezo.platform.LcmsDeviceSpecificConfiguration;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device model specific behaviour flags, most of which can be overridden by LCMS server parameters.
 */
public class DeviceSpecificConfiguration {
    /**
     * Cache for isTablet: null until the first call reads the isTablet boolean resource, then
     * reused. The field is public, so other code may set or clear it, and a null value makes the
     * next isTablet call read the resource again.
     */
    public static Boolean tabletFlag;

    /**
     * True when the DeviceOverrides switch is set or the model holds the listed substring;
     * isRealwearDevice, isT21g and isT21gAlt test the same substring without the switch.
     */
    public static boolean isRealwearMode() {
        return DeviceOverrides.realwearMode || getDeviceModel().contains("T21G");
    }

    public static boolean isLegacyHandsetModel() {
        return getDeviceModel().contains("E6560") || getDeviceModel().contains("E6560C") || getDeviceModel().contains("SGH-I547C") || getDeviceModel().contains("Ex 01");
    }

    /**
     * Decided by the app's package name, not the model: one package gets false and every other
     * package gets true, with a log line either way.
     */
    public static boolean isNativeSpeedDialSupported() {
        if (AppEnvironment.getContext().getPackageName().equals("com.waveisrael.ptt")) {
            DebugLog.log("DeviceSpecificConfiguration", "------ isNativeSpeedDialSupportedForPkg return false");
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "------ isNativeSpeedDialSupportedForPkg return true");
        return true;
    }

    /**
     * True for the isLexL11 family and three further model substrings; the log line is written
     * only on the true path.
     */
    public static boolean isBtOptimisationNeeded() {
        if (!isLexL11() && !getDeviceModel().contains("Smart-Ex02 ROW") && !getDeviceModel().contains("XP8800") && !getDeviceModel().contains("SM-G889F")) {
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "isBTOptimisationNeeded is true");
        return true;
    }

    /**
     * Negated list: true unless the model holds one of six substrings, so an unknown model counts
     * as not excluded.
     */
    public static boolean isDeviceNotExcluded() {
        return !getDeviceModel().contains("E4710") && !getDeviceModel().contains("E4620") && !getDeviceModel().contains("XP5800") && !getDeviceModel().contains("E6910")
                && !getDeviceModel().contains("E6920") && !getDeviceModel().contains("H55TG");
    }

    public static boolean isRg310Family() {
        return getDeviceModel().contains("RG310") || getDeviceModel().contains("RG160") || getDeviceModel().contains("DH-B310K");
    }

    /**
     * Reads Build.MODEL directly. isSpecialTabletModelB through isSpecialTabletModelF repeat this
     * same three-entry test, and isNotSpecialTabletModel, isNotSpecialTabletModelAlt and
     * isNotVanGoghOrSq80xToronto return its negation.
     */
    public static boolean isSpecialTabletModel() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x") || model.contains("toronto_sd7");
    }

    /**
     * Mixes Build.MODEL and getDeviceModel(), which returns that same field, so the result depends
     * only on the model name.
     */
    public static boolean isRuggedFeaturePhone() {
        String model = Build.MODEL;
        return model.contains("E4710") || getDeviceModel().contains("E4620") || model.contains("XP3800") || model.contains("XP3900")
                || model.contains("ur7_row") || model.contains("ur7_msi") || model.contains("E4810") || model.contains("E4811")
                || model.contains("E4811NC") || model.contains("E4830") || model.contains("S22 FLIP") || model.contains("E4610");
    }

    /**
     * Without a server value, tablets as reported by isTablet get false, as do four listed models;
     * every other device gets true. isEarPcModeSupportedAlt and isEarPcModeAvailable return this
     * same answer, server override included.
     */
    public static boolean isEarPcModeSupported() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("earPcModSup")) {
            DebugLog.log("[Parameter from LCMS server:]", "earPcModSup:" + LcmsDeviceSpecificConfiguration.getInstance().getEarPcModSup());
            return LcmsDeviceSpecificConfiguration.getInstance().getEarPcModSup();
        }
        return !isTablet() && !getDeviceModel().contains("UV350") && !getDeviceModel().contains("toronto_sd7") && !getDeviceModel().contains("sq80x")
                && !getDeviceModel().contains("VanGogh");
    }

    /**
     * One model takes its stream from the stored audio profile through getAudioStreamFromSettings;
     * every other model gets the fixed literal 6.
     */
    public static int getE6820AudioStream() {
        if (getDeviceModel().contains("E6820")) {
            return getAudioStreamFromSettings();
        }
        return 6;
    }

    public static boolean isXp3900() {
        if (getDeviceModel().contains("XP3900")) {
            return true;
        }
        return false;
    }

    public static boolean isPixel3() {
        if (getDeviceModel().equals("Pixel 3")) {
            return true;
        }
        return false;
    }

    /**
     * Devices passing isHwDevModKyo, by server value or model list, get the platform maximum. All
     * others get half of it, rounded down by the shift. Example: a stream maximum of 15 yields 7,
     * and a maximum of 1 yields 0.
     */
    public static int getMaxStreamVolume(int streamType) {
        AppEnvironment.getInstance();
        AudioManager am = (AudioManager) AppEnvironment.getContext().getSystemService("audio");
        if (isHwDevModKyo()) {
            return am.getStreamMaxVolume(streamType);
        }
        return am.getStreamMaxVolume(streamType) >> 1;
    }

    public static boolean isNotSpecialTabletModel() {
        String model = Build.MODEL;
        return !model.contains("VanGogh") && !model.contains("sq80x") && !model.contains("toronto_sd7");
    }

    /**
     * Both entries are substring tests; no server override applies.
     */
    public static boolean isXp7700OrE6782() {
        return getDeviceModel().contains("XP7700") || getDeviceModel().contains("E6782");
    }

    public static boolean isRstAudRtBtScoOn() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rstAudRtBtScoOn")) {
            DebugLog.log("[Parameter from LCMS server:]", "rstAudRtBtScoOn:" + LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtBtScoOn());
            return LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtBtScoOn();
        }
        return getDeviceModel().contains("E4750") || getDeviceModel().contains("E4620");
    }

    /**
     * isLegacyKeyCode and getDefaultAudioSource build on this three-entry test. isOneTouchFamily
     * adds a fourth entry, and loadWifiConfig uses that wider family.
     */
    public static boolean isOneTouchModel() {
        String model = Build.MODEL;
        return model.contains("ONE TOUCH 4033X") || model.contains("ONE TOUCH 4033A") || model.contains("5050A");
    }

    /**
     * Tones 9 and 40 wait 200 on every model; tone 17 waits 100 only on one listed model; any
     * other tone id returns 0. Example: tone 17 on an unlisted model gives 0, and tone 40 gives
     * 200 anywhere.
     */
    public static long getToneDelayForStream(long toneId) {
        if (toneId != 9L && toneId != 40L) {
            if (getDeviceModel().contains("RG220") && toneId == 17L) {
                return 100L;
            }
            return 0L;
        }
        return 200L;
    }

    public static boolean isSm970u() {
        if (getDeviceModel().contains("SM-G970U")) {
            return true;
        }
        return false;
    }

    public static boolean isFixTnVolumeRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isFixTnVolReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isFixTnVolReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsFixTnVolReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsFixTnVolReq();
        }
        return getDeviceModel().contains("E4750") || getDeviceModel().contains("E6833") || getDeviceModel().contains("E6830");
    }

    /**
     * Build.DEVICE rather than Build.MODEL; isFzX1Vuc and getDeviceConfigInfo compare against it
     * to tell apart variants that share one model string.
     */
    public static String getDeviceName() {
        return Build.DEVICE;
    }

    /**
     * The first entry is an exact equals test, so longer model names holding those characters
     * still count as not matching; the second is a substring test.
     */
    public static boolean isNotR5OrMslb() {
        String model = Build.MODEL;
        return !model.equals("R5") && !model.contains("MSLB-MKZ");
    }

    /**
     * All three must hold: the callActivityFlag in GlobalSettingsAgent, the model substring, and
     * API 31 (VERSION_CODES.S) or later.
     */
    public static boolean isPixelOnSdk31() {
        return GlobalSettingsAgent.callActivityFlag && getDeviceModel().contains("Pixel") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Without a server value, one model waits 200 and every other model 0; the test reads
     * Build.MODEL directly.
     */
    public static long getDtRingerModeDelay() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_mIsRingerModeRecvReg")) {
            DebugLog.log("[Parameter from LCMS server:]", "dt_mIsRingerModeRecvReg:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_mIsRingerModeRecvReg());
            return LcmsDeviceSpecificConfiguration.getInstance().getDt_mIsRingerModeRecvReg();
        }
        if (Build.MODEL.contains("SM-T707")) {
            return 200L;
        }
        return 0L;
    }

    public static boolean isVanGogh() {
        if (Build.MODEL.contains("VanGogh")) {
            return true;
        }
        return false;
    }

    public static boolean isSmG975u() {
        if (getDeviceModel().contains("SM-G975U")) {
            return true;
        }
        return false;
    }

    /**
     * Two-entry negation; isNotVanGoghOrSq80xAlt repeats it, and isSq80xOrVanGogh,
     * isVanGoghOrSq80x and isVanGoghOrSq80xAlt return the opposite.
     */
    public static boolean isNotVanGoghOrSq80xDevice() {
        String model = Build.MODEL;
        return !model.contains("VanGogh") && !model.contains("sq80x");
    }

    /**
     * An IOException while listing the asset folder is printed and returns false at once, before
     * any logging or tone preparation.
     */
    public static boolean isMcTonesPlay(Context context) {
        String[] toneFiles;
        try {
            toneFiles = context.getAssets().list("assets_48KHz");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Only the count of files found in that asset folder is logged.
        DebugLog.log("[DeviceSpecificConfiguration]", "isMCTonesPlay list.length" + toneFiles.length);
        // Only the isLexL11 family asks McTonePlayer to prepare its tones here; other models do no
        // further work.
        if (isLexL11()) {
            McTonePlayer.getInstance().prepareTones();
        }
        return false;
    }

    public static boolean isKyoceraAudioModel() {
        String model = Build.MODEL;
        return model.contains("E6782") || model.contains("E6560") || model.contains("E6560C") || getDeviceModel().contains("E4710");
    }

    /**
     * Runs only when FeatureFlags.audioProfilesSupported is set. It recomputes the three defaults,
     * clears callBusy, may remap a stored profile of "0", then resets the config sync and, when
     * the server is enabled, re-applies the stored settings JSON.
     */
    public static void syncAudioProfile() {
        if (FeatureFlags.audioProfilesSupported) {
            String profile = SettingsStore.getInstance().getAudioProfile();
            // Each default may come from the server or the model lists; only their combination
            // decides the profile number stored below.
            int mode = getDefaultAudioMode();
            int source = getDefaultAudioSource();
            int stream = getDefaultAudioStream();
            // callBusy is cleared on every run, even when no profile change follows.
            GlobalSettingsAgent.getInstance().callBusy = false;
            // Only a stored "0" is remapped; a null or any other stored value is left as it is.
            // The numbering matches the three *FromSettings readers, so the chosen number
            // reproduces the same mode, source and stream when read back.
            if (profile != null && profile.equals("0")) {
                DebugLog.log("[DeviceSpecificConfiguration]", "Stored AudioProfil value" + profile);
                // Example: defaults of MODE_IN_CALL, MIC and STREAM_MUSIC fail the first three
                // tests and store "3"; a triple matching none of the five keeps "0".
                if (mode == AudioManager.MODE_IN_COMMUNICATION && source == MediaRecorder.AudioSource.MIC && stream == AudioManager.STREAM_VOICE_CALL) {
                    SettingsStore.getInstance().setAudioProfile("0");
                } else if (mode == AudioManager.MODE_IN_COMMUNICATION && source == MediaRecorder.AudioSource.VOICE_COMMUNICATION && stream == AudioManager.STREAM_VOICE_CALL) {
                    SettingsStore.getInstance().setAudioProfile("1");
                } else if (mode == AudioManager.MODE_IN_CALL && source == MediaRecorder.AudioSource.MIC && stream == AudioManager.STREAM_VOICE_CALL) {
                    SettingsStore.getInstance().setAudioProfile("2");
                } else if (mode == AudioManager.MODE_IN_CALL && source == MediaRecorder.AudioSource.MIC && stream == AudioManager.STREAM_MUSIC) {
                    SettingsStore.getInstance().setAudioProfile("3");
                } else if (mode == AudioManager.MODE_IN_COMMUNICATION && source == MediaRecorder.AudioSource.MIC && stream == AudioManager.STREAM_MUSIC) {
                    SettingsStore.getInstance().setAudioProfile("4");
                } else {
                    SettingsStore.getInstance().setAudioProfile("0");
                }
            }
            // resetSync runs whenever audio profiles are supported, whether or not the profile
            // changed, and always before the settings are re-applied.
            ConfigSyncManager.getInstance().resetSync();
            if (FeatureFlags.lcmsEnabled) {
                DebugLog.log("[DeviceSpecificConfiguration]", "PortingViaLCMS  settings data  entry");
                // The whole stored settings array is read and handed to the settings sync in one
                // call; the two log lines bracket only the read.
                JSONArray jsonArray = SettingsStore.getInstance().getSettingsJson();
                DebugLog.log("[DeviceSpecificConfiguration]", "PortingViaLCMS  settings data  exit");
                ConfigSyncManager.getInstance().getSettingsSync().applySettings(jsonArray);
            }
        }
    }

    public static boolean isMotoXOrRg310() {
        return getDeviceModel().contains("XT1030") || getDeviceModel().contains("XT1080") || getDeviceModel().contains("RG310");
    }

    /**
     * Besides building the JSON, this writes FeatureFlags.ptxSipPushMessageSupported and
     * FeatureFlags.quickCall first, so later reads of those flags elsewhere see the values derived
     * here.
     */
    public static JSONArray getUiFeaturesAccessibility() {
        // Push-message support follows isPlayServicesUnavailablePtx: true only when the
        // geolocation interface exists, reports unavailable and PTX features are supported.
        if (isPlayServicesUnavailablePtx()) {
            FeatureFlags.ptxSipPushMessageSupported = true;
        } else {
            FeatureFlags.ptxSipPushMessageSupported = false;
        }
        // quickCall is refreshed from the current radio type and model before being copied into
        // quickCallSupport, so the isQuickCallSupported key carries the fresh value.
        FeatureFlags.quickCall = isQuickCallSupported();
        boolean ptxSupport = FeatureFlags.ptxSupported;
        // icv follows vibrator hardware through isVibratorSupported, so the excluded model and
        // devices without a vibrator report false.
        boolean icvVibratorSupport = isVibratorSupported();
        if (!isVibratorSupported()) {
            icvVibratorSupport = false;
        }
        boolean callPriority = FeatureFlags.callPriority;
        boolean pttKeyUserAssign = FeatureFlags.PTTKeyUserAssigned;
        boolean audioProfile = FeatureFlags.audioProfilesSupported;
        boolean compatible = FeatureFlags.accessoryCompatibilitySupported;
        // isCbClient is read from the same ptxSupported flag as the ptx key, so the two keys carry
        // the same value.
        boolean isCbClient = FeatureFlags.ptxSupported;
        boolean isSimpleUi = FeatureFlags.isSimpleUIFeatureEnabled;
        boolean nonTouchSpeedDial = FeatureFlags.isNonTouchSpeedDialEnabled;
        boolean oneTouchPttKeyAction = FeatureFlags.ONETOUCH_PTT_KEY_ACTION_ON_BOOT;
        boolean restbasedPtx = FeatureFlags.isRestAccessiblePtx;
        boolean incallTone = FeatureFlags.incallTones;
        boolean emergencyAlert = FeatureFlags.emergencyAlertSupported;
        boolean quickCallSupport = FeatureFlags.quickCall;
        // The result holds exactly one object. On a JSONException the stack trace is printed and
        // the array comes back empty, because the object is added to it only after every put has
        // succeeded.
        JSONArray json = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            // Keys written with a literal value are the same for every device; only keys fed from
            // flags, settings or helper methods vary between devices.
            object.put("mobileApi", true);
            object.put("pka", false);
            object.put("ptx", ptxSupport);
            object.put("drx", false);
            object.put("icv", icvVibratorSupport);
            object.put("uiStats", true);
            object.put("iReconnect", true);
            object.put("callPriority", callPriority);
            object.put("pttKeyUserAssign", pttKeyUserAssign);
            object.put("audioProfile", audioProfile);
            object.put("accessoryCompatible", compatible);
            object.put("pmo", false);
            object.put("isCbClient", isCbClient);
            object.put("isSimpleUI", isSimpleUi);
            object.put("nonTouchSpeedDial", nonTouchSpeedDial);
            object.put("isCODFeatureEnabled", true);
            object.put("isCODP3FeatureEnabledPhase3", true);
            object.put("volumeSliderSupported", FeatureFlags.volumeSliderSupported);
            object.put("deeplinkingPhase2", false);
            object.put("oneTouchPttKeyAction", oneTouchPttKeyAction);
            object.put("tonePlayMode", true);
            object.put("isIDENSwGwSupported", false);
            object.put("isBulkContactAdditionSupported", false);
            object.put("isAppRestartFeatureSupported", true);
            object.put("callPermission", true);
            object.put("isBackgroundModeSupported", true);
            object.put("restbasedptx", restbasedPtx);
            object.put("restbasedcgp", false);
            object.put("lMRSubscriberIndentification", true);
            // EULA update support follows the three-model special tablet test: false on those
            // models, true elsewhere.
            object.put("isEulaUpdateSupported", isNotVanGoghOrSq80xToronto());
            object.put("isBleConnected", GlobalSettingsAgent.bleConnected);
            object.put("isConvergedClient", true);
            object.put("languageSupport", FeatureFlags.languageSupport);
            object.put("isNativeDialerSpeedDialEnabled", FeatureFlags.nativeDialerSpeedDialEnabled);
            object.put("incallTones", incallTone);
            object.put("networkTones", true);
            // Enhanced loudness comes from the FeatureSettings provider's current settings rather
            // than from a static flag.
            object.put("isEnhancedLoudnessEnabled", FeatureSettings.Provider.getSettings().isEnhancedLoudness());
            object.put("isStealthModeEnabled", FeatureFlags.stealthModeEnabled);
            object.put("scanTalkBackSupport", true);
            object.put("editPOCmdn", false);
            object.put("callAudioBandSettings", false);
            object.put("isRedEndKeySupported", FeatureFlags.redEndKeySupported);
            object.put("manualDialSupported", FeatureFlags.manualDialSupported);
            object.put("isDefaultChannelSupported", false);
            object.put("isAmbientAlertSupported", false);
            object.put("isRememberLastCallSupported", false);
            // isBluetoothSettingSupported is false for one model only, so this key is false there
            // and true on every other device.
            if (!isBluetoothSettingSupported()) {
                object.put("isBluetoothSettingSupported", false);
            } else {
                object.put("isBluetoothSettingSupported", true);
            }
            object.put("isDoNotSellEnabled", false);
            object.put("isOnePTTLiteSupported", false);
            // From here on several keys are written only when their flag is true; when the flag is
            // false the key is left out of the JSON instead of being sent as false.
            if (FeatureFlags.mcVideoSupported) {
                object.put("isMCVideoSupported", FeatureFlags.mcVideoSupported);
            }
            if (FeatureFlags.nativeToneSupported) {
                object.put("isNativeToneSupport", FeatureFlags.nativeToneSupported);
            }
            object.put("bgcSettingSupported", true);
            object.put("vmfSupported", true);
            object.put("isSubscriptionEnhSupported", true);
            object.put("isSyncGwMitigationSupported", true);
            object.put("isNetworkAndLocationInfoSupported", true);
            object.put("isInteropPTXAllowed", true);
            if (FeatureFlags.emergencyAlertSupported) {
                object.put("EmergencyAlert", emergencyAlert);
            }
            object.put("isUADFeatureEnabled", FeatureFlags.uadFeatureEnabled);
            object.put("isABDGEnabled", true);

            if (FeatureFlags.tabOidcCodeSupported) {
                object.put("isTabOidcCodeSupported", FeatureFlags.tabOidcCodeSupported);
            }
            // The booster key is false on the model excluded by isVolumeBoosterSupported;
            // elsewhere it carries FeatureFlags.volumeBoosterSupported, which
            // turnOffFeaturePhoneFeatures may have cleared.
            if (!isVolumeBoosterSupported()) {
                object.put("isVolumeBoosterSupported", false);
            } else {
                object.put("isVolumeBoosterSupported", FeatureFlags.volumeBoosterSupported);
            }
            object.put("deviceSharingPhase2", FeatureFlags.deviceSharingPhase2);
            object.put("isExplicitLoginSupported", FeatureFlags.explicitLoginSupported);

            if (FeatureFlags.statusMessageEnabled) {
                object.put("isStatusMessageEnabled", FeatureFlags.statusMessageEnabled);
            }

            // Uses the value written at the top of this method from isPlayServicesUnavailablePtx.
            if (FeatureFlags.ptxSipPushMessageSupported) {
                object.put("isPTXSIPPushMessageSupported", FeatureFlags.ptxSipPushMessageSupported);
            }

            object.put("isEnhancedStatusMessageSupported", true);
            object.put("isIntentBasedSMSSupported", true);
            object.put("riskMitigationSupported", false);
            object.put("isRadioNext", false);
            object.put("isLazyLoadingSupported", true);
            object.put("isFileTypeValidationSupported", true);
            object.put("noSyncPTTHistory", true);
            object.put("inCallTonesVolumeControl", false);
            object.put("isEmergencyPhase2", true);
            object.put("isGPSLocationMandatory", false);
            object.put("isLocationNotMandatory", true);
            if (FeatureFlags.activationViaCodeOnly) {
                object.put("isActivationViaCodeOnly", FeatureFlags.activationViaCodeOnly);
            }
            object.put("isLocationSubscribeSupported", true);
            object.put("isUserProfileSupported", true);
            object.put("isHookSignallingSupported", true);
            object.put("isFullDuplexSupported", true);
            object.put("isKpiCallOptimizationSupported", true);
            object.put("isGdprSupported", FeatureFlags.gdprSupported);
            object.put("isMcPttBannerSupported", false);
            object.put("isQuickCallSupported", quickCallSupport);
            if (FeatureFlags.userLessModeSupported) {
                object.put("isUserLessModeSupported", FeatureFlags.userLessModeSupported);
            }
            object.put("isRadioModeEnabled", false);
            object.put("isProfileForUserLessSupported", false);
            object.put("isShortEmergencyTimerValue", false);
            object.put("isSaveMediaAllowed", true);
            object.put("isGrpSyncOptEnabled", false);
            object.put("isKpiLogToAdb", true);
            object.put("isLoneWorkerMode", false);
            object.put("isManDownIndication", false);
            object.put("isMDMRestrictionEnabled", false);
            object.put("hideChannelPicker", FeatureFlags.hideChannelPicker);
            object.put("isMessageOnlyClientSupported", true);
            object.put("isMessageOnlyClientSupported", true);
            GlobalSettingsAgent.getInstance();
            object.put("isSubLcdKeySupported", GlobalSettingsAgent.isSubLcdKey());
            object.put("mStartReqFromIDMValidation", GlobalSettingsAgent.startReqFromIdmValidation);
            object.put("isOSMHamburgerMenuSupported", true);
            // Engineering generic settings count as supported when GlobalSettingsAgent's generic
            // settings have a length above zero; an empty value gives false.
            if (GlobalSettingsAgent.getInstance().getGenericSettings().length() > 0) {
                object.put("isEngGenericSettingsSupported", true);
            } else {
                object.put("isEngGenericSettingsSupported", false);
            }
            object.put("mcpttStandardSupport", false);
            object.put("is3GppGeoFenceSupported", true);
            object.put("isBlastToneSupported", true);
            object.put("showPriorityFences", true);
            object.put("showGeoFences", true);
            object.put("isFrequencyChangeSupported", false);
            object.put("videoDragDropSupport", true);
            object.put("isAutoLogPublishEnabled", false);
            object.put("isDndForRadioSupported", false);
            object.put("isTrimZeroSupported", false);
            object.put("isCallWidgetSupported", false);
            object.put("isWirelessAccessorySupported", false);
            object.put("isInAppCameraAvailable", false);
            object.put("isImageZoomEnabled", false);
            object.put("isLockScreenOptSupported", false);
            object.put("isVideoNotificationSupported", false);
            object.put("isSettingSearchSupported", false);
            object.put("isUcEnhancementSupported", false);
            object.put("isHMenuLogoutSupported", false);
            object.put("isContactCardSelectionSupported", false);

            json.put(object);
            DebugLog.log("[DeviceSpecificConfiguration]", "getUIFeaturesAccessibility() JSON array data = " + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The argument is logged before the server check, so the log line appears even when the server
     * answers.
     */
    public static boolean isIntentBasedPttKeyDevice(String deviceModel) {
        DebugLog.log("[DeviceSpecificConfiguration]", "isIntentBasedPTTKeyDevice : " + deviceModel);
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isIntentBasedPTTKeyDevice")) {
            DebugLog.log("[Parameter from LCMS server:]", "isIntentBasedPTTKeyDevice:" + LcmsDeviceSpecificConfiguration.getInstance().getIsIntentBasedPTTKeyDevice());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsIntentBasedPTTKeyDevice();
        }
        // Most entries test the deviceModel argument, but isLexL11, the one Build.MODEL test and
        // the last four getDeviceModel tests look at the running device, so a call with another
        // model name can still return true through them.
        return deviceModel.contains("RG220") || deviceModel.contains("DH-B310K") || deviceModel.contains("RG740") || deviceModel.contains("RG720")
                || deviceModel.contains("RG735") || deviceModel.contains("E6782") || deviceModel.contains("KC-S701") || deviceModel.contains("E4710")
                || deviceModel.contains("RG310") || deviceModel.contains("RG160") || deviceModel.contains("RG170") || deviceModel.contains("RG500")
                || deviceModel.contains("RG930i") || deviceModel.contains("E4610") || deviceModel.contains("E4620") || deviceModel.contains("XP8800")
                || deviceModel.contains("XP5800") || deviceModel.contains("XP3800") || deviceModel.contains("XP3900") || deviceModel.contains("S50c")
                || deviceModel.contains("RG730") || deviceModel.contains("E6810") || deviceModel.contains("E6820") || deviceModel.contains("E6830")
                || deviceModel.contains("E6790") || deviceModel.contains("Smart-Ex 01") || deviceModel.contains("FZ-X1") || deviceModel.contains("E6833")
                || deviceModel.contains("TC55") || deviceModel.contains("TC75") || deviceModel.contains("TC56") || deviceModel.contains("XP5800")
                || deviceModel.contains("XP7700") || deviceModel.contains("E4750") || deviceModel.contains("LEX L10ig") || deviceModel.contains("LEX F10")
                || deviceModel.contains("E6560") || deviceModel.contains("SM-G870W") || deviceModel.contains("SM-G390W") || deviceModel.contains("XP5700")
                || deviceModel.contains("LEX L10i") || isLexL11() || deviceModel.contains("LEX C10") || deviceModel.contains("IS520_1")
                || deviceModel.contains("E6910") || deviceModel.contains("S48c") || deviceModel.contains("S31") || deviceModel.contains("CM17")
                || deviceModel.contains("ur7_row") || Build.MODEL.contains("ur7_msi") || deviceModel.contains("UV350")
                || deviceModel.contains("E6920") || deviceModel.contains("SM-G888F") || deviceModel.contains("M16") || deviceModel.contains("RG725")
                || deviceModel.contains("PSM01E") || deviceModel.contains("RG760") || deviceModel.contains("RG650") || deviceModel.contains("SM-G889F")
                || deviceModel.contains("SM-G889A") || deviceModel.contains("TC57") || deviceModel.contains("TC77") || deviceModel.contains("FZ-N1")
                || deviceModel.contains("RG655") || deviceModel.contains("Smart-Ex02 ROW") || deviceModel.contains("UR5")
                || getDeviceModel().equals("toronto_sd7") || getDeviceModel().equals("sq80x") || getDeviceModel().contains("VanGogh")
                || getDeviceModel().contains("T21G");
    }

    /**
     * False for one model only; getDeviceConfigInfo reports this value as isEarpieceSupported.
     */
    public static boolean isEarpieceSupported() {
        boolean earpieceSupported = !Build.MODEL.contains("MSLB-MKZ");
        DebugLog.log("DeviceSpecificConfiguration", "----isEarpieceSupported()-----" + earpieceSupported);
        return earpieceSupported;
    }

    /**
     * The stored setting is read before the server check, so it is fetched even when the server
     * value wins. Without a server value, ten listed models always get "1" and all other models
     * get the stored setting.
     */
    public static String getChannelCount() {
        String channelCount = SettingsStore.getInstance().getChannelCountSetting();
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("chnCnt")) {
            DebugLog.log("[Parameter from LCMS server:]", "chnCnt:" + LcmsDeviceSpecificConfiguration.getInstance().getChnCnt());
            return LcmsDeviceSpecificConfiguration.getInstance().getChnCnt();
        }
        return getDeviceModel().contains("RG310") || getDeviceModel().contains("RG160") || getDeviceModel().contains("E6782") || getDeviceModel().contains("XP5700")
                || getDeviceModel().contains("XP7700") || getDeviceModel().contains("SGH-I547C") || getDeviceModel().contains("SM-G531H")
                || getDeviceModel().contains("SGH-I547") || getDeviceModel().contains("XT1585") || getDeviceModel().contains("SM-T377V") ? "1" : channelCount;
    }

    /**
     * Two lists are tested in turn; a model found in either returns true through the shared log
     * line below, and only a model absent from both returns false.
     */
    public static boolean isResetToNormalModeAfterGsm() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRstToNmlModeAftGSM")) {
            DebugLog.log("[Parameter from LCMS server:]", "isRstToNmlModeAftGSM:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeAftGSM());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeAftGSM();
        }
        if (!getDeviceModel().contains("E4710") && !getDeviceModel().contains("E6820") && !getDeviceModel().contains("E6810") && !getDeviceModel().contains("KC-S701")
                && !getDeviceModel().contains("SM-N915W8") && !getDeviceModel().contains("E6830") && !getDeviceModel().contains("E6833")) {
            String model = Build.MODEL;
            if (!model.contains("XP5800") && !model.contains("XP3800") && !model.contains("XP3900") && !getDeviceModel().contains("E4610")
                    && !getDeviceModel().contains("E4620") && !getDeviceModel().contains("SM-J320A") && !getDeviceModel().contains("XP7700")
                    && !getDeviceModel().contains("RG500") && !getDeviceModel().contains("RG160") && !getDeviceModel().contains("RG740")
                    && !getDeviceModel().contains("RG310") && !getDeviceModel().contains("G011A") && !getDeviceModel().contains("Ex 01")
                    && !getDeviceModel().contains("HTC One_M8") && !getDeviceModel().contains("G011C") && !getDeviceModel().contains("Pixel")
                    && !getDeviceModel().contains("Pixel XL") && !getDeviceModel().contains("Pixel 2") && !getDeviceModel().equals("XT1080")
                    && !getDeviceModel().contains("Pixel 2 XL") && !getDeviceModel().equals("BBB100-1") && !getDeviceModel().equals("FZ-X1")
                    && !getDeviceModel().equals("XT1030") && !getDeviceModel().equals("E6782") && !getDeviceModel().equals("XT1585")
                    && !getDeviceModel().equals("LEX F10") && !getDeviceModel().equals("LG-H700") && !getDeviceModel().equals("Smart-Ex 01") && !isLexL11()
                    && !getDeviceModel().contains("SM-G970U") && !getDeviceModel().contains("E4830") && !getDeviceModel().contains("Nexus 5X")
                    && !getDeviceModel().contains("SM-A515F")) {
                return false;
            }
        }
        DebugLog.log("DeviceSpecificConfiguration", "------- ResetToNormalMode...");
        return true;
    }

    /**
     * getMaxStreamVolume uses this to keep the full stream range, and shouldAcquireOrReleaseFloor
     * uses it to accept short presses on two otherwise restricted models.
     */
    public static boolean isHwDevModKyo() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isDevModKyo")) {
            DebugLog.log("[Parameter from LCMS server:]", "isDevModKyo:" + LcmsDeviceSpecificConfiguration.getInstance().getIsDevModKyo());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsDevModKyo();
        }
        String model = Build.MODEL;
        return model.contains("E6782") || model.contains("E6560") || model.contains("E4710") || model.contains("E6790")
                || model.contains("E4610") || getDeviceModel().contains("E4620") || model.contains("E4750") || model.contains("E6833")
                || model.contains("E6830");
    }

    /**
     * && binds tighter than ||, so the flag gates only the second model; the first model returns
     * true whatever isWfdSupported is.
     */
    public static boolean isRg760OrN960(boolean isWfdSupported) {
        return getDeviceModel().contains("RG760") || isWfdSupported && getDeviceModel().contains("SM-N960U");
    }

    /**
     * Reported as isFakeDrx by getDeviceConfigInfo; the single equals entry matches only that
     * exact model name, the rest are substrings.
     */
    public static boolean isFakeDrxDevice() {
        return getDeviceModel().contains("SM-G888F") || getDeviceModel().contains("SM-G889F") || getDeviceModel().contains("IS530") || getDeviceModel().equals("R5")
                || getDeviceModel().contains("RG725") || getDeviceModel().contains("RG655") || getDeviceModel().contains("RG170")
                || getDeviceModel().contains("IS520_1") || getDeviceModel().contains("RG360") || getDeviceModel().contains("PSM01E")
                || getDeviceModel().contains("SM-A525F") || getDeviceModel().contains("SM-N970F") || getDeviceModel().contains("VX4200")
                || getDeviceModel().contains("Nexus 5X") || getDeviceModel().contains("SM-A515F") || getDeviceModel().contains("T21G");
    }

    public static boolean isResetAudioModeMotoAppNeeded() {
        if (getDeviceModel().contains("E4750")) {
            return true;
        }
        return false;
    }

    public static boolean isRstAudRtDisSpk() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rstAudRtDisSpk")) {
            DebugLog.log("[Parameter from LCMS server:]", "rstAudRtDisSpk:" + LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtDisSpk());
            return LcmsDeviceSpecificConfiguration.getInstance().getRstAudRtDisSpk();
        }
        return Build.MODEL.contains("SCH-I545") || getDeviceModel().contains("SM-G870A") || getDeviceModel().equals("LEX F10");
    }

    public static boolean isH55tgOrH35uc() {
        String model = Build.MODEL;
        return model.contains("H55TG") || model.contains("H35UC");
    }

    /**
     * True only when btAccessoryProfile is not 2, the accessory name held in
     * btAccessoryName contains "WM500", and the model contains "EVOLVE".
     */
    public static boolean isAlwaysBtRoutingRequired() {
        if (GlobalSettingsAgent.btAccessoryProfile != BluetoothProfile.A2DP) {
            String accessoryName = GlobalSettingsAgent.btAccessoryName;
            if (accessoryName != null && !accessoryName.isEmpty() && GlobalSettingsAgent.btAccessoryName.contains("WM500") && getDeviceModel().contains("EVOLVE")) {
                DebugLog.log("ContentValues", "isAlwaysBTRoutingReqd true...");
                return true;
            }
        }
        DebugLog.log("ContentValues", "isAlwaysBTRoutingReqd false...");
        return false;
    }

    public static boolean isAttSamsungLegacy() {
        return getDeviceModel().contains("SM-N910A") || getDeviceModel().contains("SGH-I337") || getDeviceModel().contains("SM-G900A");
    }

    public static boolean isFloorReleaseNotRequiredOnWhUnplug() {
        if (getDeviceModel().equals("R5")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "--isFloorReleaseNotReqdForWHUnplug--true");
            return true;
        }
        return false;
    }

    /**
     * One model gets 1 and every other model 21; there is no server override.
     */
    public static int getE4620Threshold() {
        if (getDeviceModel().contains("E4620")) {
            return 1;
        }
        return 21;
    }

    public static boolean isEarPcModeSupportedAlt() {
        return isEarPcModeSupported();
    }

    public static boolean isSingleEventDevice() {
        if (Build.MODEL.contains("RG720")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "DEVICE RECEIVE SINGLE EVENT");
            return true;
        }
        return false;
    }

    /**
     * Starts false and turns true for every model except one, so the result is false only on that
     * model.
     */
    public static boolean isSpeakerForGsmCall() {
        boolean speaker = false;
        DebugLog.log("[DeviceSpecificConfiguration]", "----------------enableSpeakerForGsmCall--------------");
        if (!getDeviceModel().contains("SM-G889F")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "----------------enableSpeakerForGsmCall--------true------");
            speaker = true;
        }
        return speaker;
    }

    public static boolean isMslbOrE4620() {
        return getDeviceModel().contains("E4620") || getDeviceModel().contains("MSLB-MKZ");
    }

    /**
     * Without a server value the result is 500 on every model.
     */
    public static int getCaptureVideoDelay() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dtReqForCaptureVideo")) {
            DebugLog.log("[Parameter from LCMS server:]", "dtReqForCaptureVideo:" + LcmsDeviceSpecificConfiguration.getInstance().getDtReqForCaptureVideo());
            return LcmsDeviceSpecificConfiguration.getInstance().getDtReqForCaptureVideo();
        }
        String model = Build.MODEL;
        if (!model.contains("SM-G888F")) {
            model.contains("SM-G950U");
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "isDelayReqForCaptureVideo: 500");
        return 500;
    }

    /**
     * Adds a fourth exclusion to the special tablet test; true only when none of the four
     * substrings is in Build.MODEL.
     */
    public static boolean isNotSpecialTabletOrRealwear() {
        String model = Build.MODEL;
        return !model.contains("VanGogh") && !model.contains("sq80x") && !model.contains("toronto_sd7") && !model.contains("T21G");
    }

    /**
     * Only a stored device mode of exactly 1 counts; getAdminMode returns the same raw value.
     */
    public static boolean isDeviceModeSettingEnabled() {
        return GlobalSettingsAgent.getInstance().getDeviceModeSetting() == 1;
    }

    /**
     * Without a server value every model except one gets true; isRequestIgnoreOptimization uses
     * the same fallback under its own server parameter.
     */
    public static boolean isBatteryOptimizationSupported() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isBattOptSupp")) {
            DebugLog.log("[Parameter from LCMS server:]", "isBattOptSupp:" + LcmsDeviceSpecificConfiguration.getInstance().getIsBattOptSupp());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsBattOptSupp();
        }
        return !getDeviceModel().contains("E4610");
    }

    public static boolean isMoveAppBgOnNewIntent() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("onNewIntentMoveAppBG")) {
            DebugLog.log("[Parameter from LCMS server:]", "onNewIntentMoveAppBG:" + LcmsDeviceSpecificConfiguration.getInstance().getOnNewIntentMoveAppBG());
            return LcmsDeviceSpecificConfiguration.getInstance().getOnNewIntentMoveAppBG();
        }
        if (Build.MODEL.contains("Smart-Ex 01")) {
            return true;
        }
        return false;
    }

    public static boolean isImageCropNotSupported() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("imagecropnotSuppDev")) {
            DebugLog.log("[Parameter from LCMS server:]", "imagecropnotSuppDev:" + LcmsDeviceSpecificConfiguration.getInstance().getImagecropnotSuppDev());
            return LcmsDeviceSpecificConfiguration.getInstance().getImagecropnotSuppDev();
        }
        if (getDeviceModel().contains("AX1030")) {
            return true;
        }
        return false;
    }

    /**
     * A delay applies only while CallSessionManager's call mode equals "voicemsgfallback",
     * ignoring case: 150 for one model, 100 for the isG900vOrA pair, 0 otherwise. The first model
     * test is made first.
     */
    public static long getVoiceMsgFallbackDelay() {
        if (getDeviceModel().contains("FZ-X1") && CallSessionManager.getInstance().getCallMode().equalsIgnoreCase("voicemsgfallback")) {
            return 150L;
        }
        if (isG900vOrA() && CallSessionManager.getInstance().getCallMode().equalsIgnoreCase("voicemsgfallback")) {
            return 100L;
        }
        return 0L;
    }

    public static boolean isMslbOrVanGogh() {
        String model = Build.MODEL;
        return model.contains("MSLB-MKZ") || model.contains("VanGogh");
    }

    /**
     * Both paths also require the app's package name to equal one package, so a server value of
     * true alone cannot enable it for other packages.
     */
    public static boolean isEmergencyModeSupported() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isEmegModeSupport")) {
            DebugLog.log("[Parameter from LCMS server:]", "isEmegModeSupport:" + LcmsDeviceSpecificConfiguration.getInstance().getIsEmegModeSupport());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsEmegModeSupport()
                    && AppEnvironment.getContext().getPackageName().equals("com.waveisrael.ptt");
        }
        // The negated model tests and the package test are joined by ||: false when the model
        // matches none of the four entries or the package differs; true needs both a listed model
        // and that package.
        if (!getDeviceModel().contains("LEX L10ig") && !getDeviceModel().contains("LEX L10i") && !getDeviceModel().contains("LEX F10") && !isLexL11()
                || !AppEnvironment.getContext().getPackageName().equals("com.waveisrael.ptt")) {
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "EmergencyAlert is true");
        return true;
    }

    /**
     * Mirrors getChannelCount: the stored setting is read first, a server value wins, and the same
     * ten models get the fixed "8000" instead of the stored value.
     */
    public static String getClockRate() {
        String clockRate = SettingsStore.getInstance().getClockRateSetting();
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("clockRate")) {
            DebugLog.log("[Parameter from LCMS server:]", "clockRate:" + LcmsDeviceSpecificConfiguration.getInstance().getClockRate());
            return LcmsDeviceSpecificConfiguration.getInstance().getClockRate();
        }
        if (!getDeviceModel().contains("RG310") && !getDeviceModel().contains("RG160") && !getDeviceModel().contains("E6782") && !getDeviceModel().contains("XP5700")
                && !getDeviceModel().contains("XP7700") && !getDeviceModel().contains("SGH-I547C") && !getDeviceModel().contains("SM-G531H")
                && !getDeviceModel().contains("SGH-I547") && !getDeviceModel().contains("XT1585") && !getDeviceModel().contains("SM-T377V")) {
            return clockRate;
        }
        return "8000";
    }

    public static boolean isResetToNormalModeBeforeGsm() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRstToNmlModeBefGSM")) {
            DebugLog.log("[Parameter from LCMS server:]", "isRstToNmlModeBefGSM:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeBefGSM());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsRstToNmlModeBefGSM();
        }
        // The wired headset state is read before the model tests, even for models that never use
        // it.
        WiredHeadsetState wiredHeadsetState = AppEnvironment.getInstance().getWiredHeadsetState();
        // One model qualifies only when both a wired headset and a USB headset are reported
        // connected; with either missing, that model returns false unless another entry matches.
        if (!getDeviceModel().contains("E4750") && !getDeviceModel().contains("E6910") && !getDeviceModel().contains("SM-N960U") && !getDeviceModel().contains("E6920")
                && !getDeviceModel().contains("RG650") && !getDeviceModel().contains("RG725") && !getDeviceModel().contains("PSM01E")
                && !getDeviceModel().contains("SM-G975U") && !getDeviceModel().contains("SM-A102U") && !getDeviceModel().contains("SM-A505U")
                && !getDeviceModel().contains("SM-G715U") && !getDeviceModel().contains("E4810") && !getDeviceModel().contains("Ex-Handy 10 ROW")
                && !getDeviceModel().contains("SM-N976V") && !getDeviceModel().contains("Smart-Ex02 ROW") && (!getDeviceModel().contains("SM-G889F")
                || !wiredHeadsetState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED)
                || !AudioRouteManager.getInstance(AppEnvironment.getContext()).usbHeadsetState.equals(UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED))
                && !getDeviceModel().contains("SM-G736U") && !getDeviceModel().contains("EVOLVE")) {
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "------- isResetToNormalModeBeforeGSM()...");
        return true;
    }

    public static boolean isXp5900Family() {
        return getDeviceModel().contains("XP5900") || getDeviceModel().contains("XP3900") || getDeviceModel().contains("XP5800");
    }

    /**
     * Worked cases: E4810 on tone 9 with no server flag gives 0. M16 on tone 40 gives 350. LEX
     * L10ig with a bonded "OCW_RSM_FENMEZO" device gives 350 for any tone, including 17.
     */
    public static int getUnMuteMicDelay(int toneId) {
        // For tones 9 and 40, the starting delay is the server's sound-pool unmute delay when
        // the server marks sound-pool delay as required; otherwise it is 0.
        int delay = FeatureFlags.lcmsEnabled && (toneId == 9 || toneId == 40)
                && LcmsDeviceSpecificConfiguration.getInstance().getDelayreqdForSoundPoolTonePlay()
                ? LcmsDeviceSpecificConfiguration.getInstance().getUnMuteMicDelayForSoundPool() : 0;
        int lexDelay = 350;
        // The four models listed below override the starting delay to 350 for these two tones,
        // replacing any server value.
        if (toneId == 9 || toneId == 40) {
            String model = Build.MODEL;
            if (model.contains("M16") || model.contains("LEX L11a") || model.contains("EVOLVE") || model.contains("LEX L11e")) {
                delay = 350;
            }
        }
        // lexDelay keeps its preset 350 only when the model holds the one named substring and
        // isConnectBtMotorolaRsm finds the bonded accessory; in every other case it takes delay,
        // so tones other than 9 and 40 give 0 there.
        if (!Build.MODEL.contains("LEX L10ig") || !isConnectBtMotorolaRsm()) {
            lexDelay = delay;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "UnMute MicroPhoneDelay---" + lexDelay);
        return lexDelay;
    }

    public static boolean isPttKeyIntentHandlingDevice() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPTTKeyIntHndlDev")) {
            DebugLog.log("[Parameter from LCMS server:]", "isPTTKeyIntHndlDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeyIntHndlDev());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeyIntHndlDev();
        }
        if (!getDeviceModel().contains("E4610") && !Build.MODEL.contains("E4810") && !getDeviceModel().contains("E4620")
                && !getDeviceModel().contains("E4750") && !getDeviceModel().contains("T21G")) {
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "----isBGPTTKeyHandlingOnlyDevice()----- true");
        return true;
    }

    /**
     * The short third entry is a substring test, so any model name containing those two characters
     * in a row matches.
     */
    public static boolean isUv350Rg230OrR5() {
        return getDeviceModel().contains("UV350") || getDeviceModel().contains("RG230") || getDeviceModel().contains("R5");
    }

    public static boolean isRouteAudioToSpeakerOnSpeakerphone() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rtAudToSpkEnableSpeakPho")) {
            DebugLog.log("[Parameter from LCMS server:]", "rtAudToSpkEnableSpeakPho:" + LcmsDeviceSpecificConfiguration.getInstance().getRtAudToSpkEnableSpeakPho());
            return LcmsDeviceSpecificConfiguration.getInstance().getRtAudToSpkEnableSpeakPho();
        }
        return getDeviceModel().contains("LEX F10") || getDeviceModel().contains("LEXF10");
    }

    public static boolean isNotEx01() {
        return !getDeviceModel().contains("Ex 01");
    }

    /**
     * Three model groups decide the delay. The isRgModelForTone group waits 200 for tones 9 and 40
     * and 100 for tone 17 on two of its models. Two further models wait 350 for tones 9, 40 and
     * 17. All remaining models wait only for tone 17, by getDelayG977.
     */
    public static long getPlayToneDelay(long toneId) {
        if (isRgModelForTone()) {
            DebugLog.log("[DeviceSpecificConfiguration]", "---playToneTask 2-------" + toneId);
            if (toneId == 9L || toneId == 40L) {
                return 200L;
            }
            if ((getDeviceModel().contains("RG220") || getDeviceModel().contains("RG740")) && toneId == 17L) {
                return 100L;
            }
        } else if (!getDeviceModel().contains("Nexus 6") && !getDeviceModel().contains("C6930")) {
            // Reached for every model outside the first group except two; only tone 17 waits here,
            // and getDelayG977 gives 0 for most models.
            if (toneId == 17L) {
                return getDelayG977();
            }
        } else if (toneId == 9L || toneId == 40L || toneId == 17L) {
            // Only the two models excluded by the previous test reach this branch.
            return 350L;
        }
        // Example: tone 40 on a model outside the first group and outside the pair falls through
        // every branch to 0.
        return 0L;
    }

    public static boolean isCamImgCropMimeType() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("camImgCrpMimeTyp")) {
            DebugLog.log("[Parameter from LCMS server:]", "camImgCrpMimeTyp:" + LcmsDeviceSpecificConfiguration.getInstance().getCamImgCrpMimeTyp());
            return LcmsDeviceSpecificConfiguration.getInstance().getCamImgCrpMimeTyp();
        }
        if (Build.MODEL.contains("E6782")) {
            return true;
        }
        return false;
    }

    public static boolean isForceDataSupportDisabled() {
        if (Build.MODEL.contains("iX101D1")) {
            DebugLog.log("DeviceSpecificConfiguration", "------ isForceDataSupportToBeDisabled return True");
            return true;
        }
        DebugLog.log("DeviceSpecificConfiguration", "------ isForceDataSupportToBeDisabled return False");
        return false;
    }

    /**
     * Three models are tested in order for 750, 200 and 500; the first match wins and all others
     * get 0. getPlayToneDelay uses this for tone 17.
     */
    public static long getDelayG977() {
        if (getDeviceModel().contains("SM-G977U")) {
            return 750L;
        }
        if (getDeviceModel().contains("SM-A102U")) {
            return 200L;
        }
        if (getDeviceModel().contains("SM-N976V")) {
            return 500L;
        }
        return 0L;
    }

    public static boolean isSpecialAudioDevice() {
        return getDeviceModel().contains("SM-G935V") || getDeviceModel().contains("LEX L11") || getDeviceModel().contains("SM-T387AA")
                || getDeviceModel().contains("SM-G900A");
    }

    public static boolean isSpecialTabletModelB() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x") || model.contains("toronto_sd7");
    }

    public static boolean isSq80xOrVanGogh() {
        String model = Build.MODEL;
        return model.contains("sq80x") || model.contains("VanGogh");
    }

    /**
     * Needs both a handset or cross-carrier radio type from GlobalSettingsAgent and one model;
     * getUiFeaturesAccessibility stores the result in FeatureFlags.quickCall.
     */
    public static boolean isQuickCallSupported() {
        GlobalSettingsAgent.getInstance();
        PttRadioType radioType = GlobalSettingsAgent.getPttRadioType();
        return (radioType == PttRadioType.ENUM_PTT_RADIO_HANDSET || radioType == PttRadioType.ENUM_PTT_RADIO_CROSS_CARRIER) && getDeviceModel().contains("UV350");
    }

    public static boolean isXpFamily() {
        return getDeviceModel().contains("XP7700") || getDeviceModel().contains("XP3800") || getDeviceModel().contains("XP3900") || getDeviceModel().contains("XP5800");
    }

    public static boolean isIntentInBackgroundAndForeground() {
        if (!getDeviceModel().contains("UV350") && !getDeviceModel().contains("N7002A") && !getDeviceModel().contains("IS530")) {
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "Handle PTT Key Intent via Intent in background and foreground...");
        return true;
    }

    /**
     * The context argument is not used; the answer is isTablet's, cache and forced model included.
     */
    public static boolean isTabletDevice(Context context) {
        return isTablet();
    }

    public static boolean isSmartEx02OrLexF10() {
        return getDeviceModel().contains("toronto_sd7") || getDeviceModel().contains("Smart-Ex02 ROW") || getDeviceModel().contains("LEX F10")
                || getDeviceModel().contains("LEXF10");
    }

    public static boolean isMoveAppBgOnRestart() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("onRestartMoveAppBG")) {
            DebugLog.log("[Parameter from LCMS server:]", "onRestartMoveAppBG:" + LcmsDeviceSpecificConfiguration.getInstance().getOnRestartMoveAppBG());
            return LcmsDeviceSpecificConfiguration.getInstance().getOnRestartMoveAppBG();
        }
        String model = Build.MODEL;
        return model.contains("RG310") || model.contains("RG160");
    }

    public static boolean isImageUriFromFileProvider() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("imgUrifrmFileProv")) {
            DebugLog.log("[Parameter from LCMS server:]", "imgUrifrmFileProv:" + LcmsDeviceSpecificConfiguration.getInstance().getImgUrifrmFileProv());
            return LcmsDeviceSpecificConfiguration.getInstance().getImgUrifrmFileProv();
        }
        if (Build.MODEL.equals("BBB100-1")) {
            return true;
        }
        return false;
    }

    public static boolean isTc55() {
        if (Build.MODEL.contains("TC55")) {
            return true;
        }
        return false;
    }

    /**
     * Unlike isIntentBasedPttKeyDevice, the server check runs before the argument is logged.
     */
    public static boolean isPttKeySupportedDevice(String deviceName) {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPTTKeySupDev")) {
            DebugLog.log("[Parameter from LCMS server:]", "isPTTKeySupDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeySupDev());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsPTTKeySupDev();
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "isPTTKeySupportedDevice : " + deviceName);
        // True when any entry in either list matches. Most entries test deviceName, but several
        // test the running device through getDeviceModel, model or isLexL11, and a few use equals
        // for exact names only.
        if (!deviceName.contains("SGH-I547C") && !deviceName.contains("SGH-I547") && !deviceName.equals("TC58") && !deviceName.contains("SM-G389F")
                && !deviceName.equals("TC27") && !deviceName.contains("RG220") && !deviceName.contains("DH-B310K") && !deviceName.contains("RG740")
                && !deviceName.contains("RG720") && !deviceName.contains("RG735") && !deviceName.contains("C811") && !deviceName.contains("E6782")
                && !deviceName.contains("SM-G870A") && !deviceName.contains("SM-G890A") && !deviceName.contains("SM-G891A")
                && !deviceName.contains("KC-S701") && !deviceName.contains("E4710") && !deviceName.contains("RG310") && !deviceName.contains("RG160")
                && !deviceName.contains("RG170") && !deviceName.contains("RG500") && !deviceName.contains("RG930i") && !getDeviceModel().contains("E4610")
                && !getDeviceModel().contains("E4810") && !getDeviceModel().contains("E4811") && !getDeviceModel().contains("E4811NC")
                && !getDeviceModel().contains("E4620")) {
            String model = Build.MODEL;
            // The last two models in this list count only when the app's package name equals one
            // package; for other packages those names do not make the method return true.
            if (!model.contains("XP8800") && !model.contains("XP5800") && !model.contains("XP3800") && !model.contains("XP3900")
                    && !model.contains("XP9900") && !deviceName.contains("S50c") && !deviceName.contains("RG730") && !deviceName.contains("E6810")
                    && !deviceName.contains("E6820") && !deviceName.contains("E6830") && !deviceName.contains("E6790")
                    && !deviceName.contains("Smart-Ex 01") && !deviceName.contains("FZ-X1") && !deviceName.contains("LG-H700")
                    && !deviceName.contains("E6833") && !deviceName.contains("TC55") && !deviceName.contains("TC75") && !deviceName.contains("TC56")
                    && !deviceName.contains("XP7700") && !deviceName.contains("E4750") && !deviceName.contains("LEX L10ig")
                    && !deviceName.contains("LEX F10") && !deviceName.contains("E6560") && !deviceName.contains("SM-G870W")
                    && !deviceName.contains("SM-G390W") && !deviceName.contains("XP5700") && !deviceName.contains("LEX L10i") && !isLexL11()
                    && !deviceName.contains("LEX C10") && !deviceName.contains("IS520_1") && !deviceName.contains("E6910") && !deviceName.contains("S48c")
                    && !deviceName.contains("S31") && !deviceName.contains("CM17") && !deviceName.contains("ur7_row") && !model.contains("ur7_msi")
                    && !deviceName.contains("UV350") && !deviceName.contains("RG230") && !deviceName.contains("E6920") && !deviceName.contains("SM-G888F")
                    && !deviceName.contains("M16") && !deviceName.contains("RG725") && !deviceName.contains("PSM01E") && !deviceName.contains("RG760")
                    && !deviceName.contains("RG650") && !deviceName.contains("SM-G889F") && !deviceName.contains("SM-G889A") && !deviceName.contains("TC57")
                    && !deviceName.contains("TC77") && !deviceName.contains("FZ-N1") && !deviceName.contains("IS530") && !deviceName.contains("RG655")
                    && !deviceName.contains("SM-G715U") && !deviceName.contains("Smart-Ex02 ROW") && !deviceName.contains("EVOLVE")
                    && !deviceName.contains("E7110") && !deviceName.contains("E7200") && !deviceName.contains("E4830") && !deviceName.contains("UR5")
                    && !deviceName.contains("SM-T577U") && !deviceName.equals("R5") && !deviceName.contains("MSLB-MKZ") && !deviceName.contains("S62")
                    && !deviceName.contains("S22 FLIP") && !getDeviceModel().equals("toronto_sd7") && !getDeviceModel().equals("sq80x")
                    && !deviceName.contains("C6930") && !deviceName.contains("XP5900") && !deviceName.contains("SM-G715A")
                    && !deviceName.contains("SM-G736U") && !deviceName.contains("Ex-Handy 10 ROW") && !deviceName.contains("TC26")
                    && !deviceName.contains("VanGogh") && !deviceName.contains("T21G") && (!deviceName.contains("Nexus 5X")
                    && !deviceName.contains("SM-A515F") || !AppEnvironment.getContext().getPackageName().equals("com.blink.ptt"))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isT21g() {
        if (getDeviceModel().contains("T21G")) {
            return true;
        }
        return false;
    }

    /**
     * Every model in the list gets MODE_IN_CALL; all others, unknown models included, get
     * MODE_IN_COMMUNICATION. syncAudioProfile and getAudioModeFromSettings build on this default.
     */
    public static int getDefaultAudioMode() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("defAudMode")) {
            DebugLog.log("[Parameter from LCMS server:]", "defAudMode:" + LcmsDeviceSpecificConfiguration.getInstance().getDefAudMode());
            return LcmsDeviceSpecificConfiguration.getInstance().getDefAudMode();
        }
        String model = Build.MODEL;
        if (!model.contains("VS980 4G") && !model.contains("Nexus 6") && !model.contains("SM-N900A") && !model.contains("Y360-U23")
                && !getDeviceModel().contains("SM-G891A") && !model.contains("H960") && !model.contains("LG-H850")
                && !model.contains("DH-B310K") && !getDeviceModel().contains("STV100-3") && !model.contains("STH100-1")
                && !model.contains("SM-G891A") && !model.contains("RG740") && !model.contains("XP5800") && !model.contains("XP3800")
                && !model.contains("XP8800") && !model.contains("XP5800") && !model.contains("XP3800")
                && !getDeviceModel().contains("SM-N915W8") && !getDeviceModel().contains("K88") && !getDeviceModel().contains("G011C")
                && !getDeviceModel().contains("Pixel 2 XL") && !getDeviceModel().contains("TC56") && !getDeviceModel().contains("TC57X")
                && !getDeviceModel().contains("SM-N960U") && !getDeviceModel().contains("SM-T377V") && !getDeviceModel().contains("SM-T377A")
                && !getDeviceModel().contains("S48c") && !getDeviceModel().contains("IS520_1") && !getDeviceModel().contains("UV350")
                && !getDeviceModel().contains("SM-A102U") && !getDeviceModel().contains("IS530") && !getDeviceModel().contains("TC57") && !getDeviceModel().equals("R5")
                && !getDeviceModel().equals("UR5") && !getDeviceModel().equals("Pixel 5") && !getDeviceModel().equals("toronto_sd7")
                && !getDeviceModel().equals("SM-T227U") && !getDeviceModel().equals("S62")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "..Default Audio Mode..: 3");
            return AudioManager.MODE_IN_COMMUNICATION;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "..Default Audio Mode..: 2");
        return AudioManager.MODE_IN_CALL;
    }

    public static boolean isR5() {
        if (getDeviceModel().contains("R5")) {
            return true;
        }
        return false;
    }

    public static boolean isMediaPlayerResetRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isMedPlyRstReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isMedPlyRstReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsMedPlyRstReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsMedPlyRstReq();
        }
        String model = Build.MODEL;
        return model.contains("IS520_1") || model.contains("RG720");
    }

    public static boolean isActivationNotViaCodeOnly() {
        return !FeatureFlags.activationViaCodeOnly;
    }

    /**
     * Decided only by the package name, not the model.
     */
    public static boolean isUseInetApnForMcpttUser() {
        boolean isPushToTalkPlus = AppEnvironment.getContext().getPackageName().equals("com.verizon.pushtotalkplus");
        DebugLog.log("[DeviceSpecificConfiguration]", "isUseInetAPNForMCPTTUser = " + isPushToTalkPlus);
        return isPushToTalkPlus;
    }

    /**
     * Without a server value, one model is true outright, the long list below answers false
     * without asking the platform, and only other models query the key map.
     */
    public static boolean isCameraKeyAvailable() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isChkCamKeyInfo")) {
            DebugLog.log("[Parameter from LCMS server:]", "isChkCamKeyInfo:" + LcmsDeviceSpecificConfiguration.getInstance().getIsChkCamKeyInfo());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsChkCamKeyInfo();
        }
        if (Build.MODEL.contains("TC75")) {
            return true;
        }
        if (!getDeviceModel().contains("XT1030") && !getDeviceModel().contains("XT1080") && !getDeviceModel().contains("TC55") && !getDeviceModel().contains("SM-G930")
                && !getDeviceModel().contains("XT1585") && !getDeviceModel().contains("iX101D1") && !getDeviceModel().contains("SM-G900V")
                && !getDeviceModel().contains("SM-G900A") && !getDeviceModel().contains("SM-J320A") && !getDeviceModel().contains("SM-T377W")
                && !getDeviceModel().contains("SM-T377A") && !getDeviceModel().contains("K81") && !getDeviceModel().contains("LG-V930")
                && !getDeviceModel().contains("SM-G960U") && !getDeviceModel().contains("SM-J337A") && !getDeviceModel().contains("SM-J737A")
                && !getDeviceModel().contains("Nexus 5X") && !getDeviceModel().contains("SM-A515F") && !getDeviceModel().contains("SM-G950U")
                && !getDeviceModel().contains("Pixel 2") && !getDeviceModel().contains("SM-G892A") && !getDeviceModel().contains("moto g(6) play")
                && !getDeviceModel().contains("SM-N960U") && !getDeviceModel().contains("LM-V350") && !getDeviceModel().contains("SM-G965U")
                && !getDeviceModel().contains("E6910") && !getDeviceModel().contains("UV350") && !getDeviceModel().contains("STH100-1")
                && !getDeviceModel().contains("SM-N976V") && !getDeviceModel().contains("Pixel 6a") && !getDeviceModel().contains("Pixel6a")
                && !getDeviceModel().contains("Pixel 7") && !getDeviceModel().contains("Pixel 7 Pro") && !getDeviceModel().contains("Pixel 8")
                && !getDeviceModel().contains("Pixel 8 Pro")) {
            // deviceHasKey asks whether any keyboard attached to the device can produce the camera
            // key code.
            boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_CAMERA);
            DebugLog.log("DeviceSpecificConfiguration", "----------- isCameraKeyAvilable : " + deviceHasKey);
            if (deviceHasKey) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears four PTX flags in FeatureFlags and five PTX settings in GlobalSettingsAgent.
     * Afterwards getUiFeaturesAccessibility reports ptx, isCbClient and restbasedptx as false and
     * omits the push-message key, until those flags are set again.
     */
    public static void turnOffPtxFeatures() {
        FeatureFlags.ptxFeatureSupported = false;
        FeatureFlags.isRestAccessiblePtx = false;
        FeatureFlags.ptxAuxiliarySupported = false;
        FeatureFlags.ptxSupported = false;
        GlobalSettingsAgent.getInstance().setPtxEnabled(false);
        GlobalSettingsAgent.getInstance().setRestBasedPtxEnabled(false);
        GlobalSettingsAgent.getInstance().setPtxHistoryEnabled(false);
        GlobalSettingsAgent.getInstance().setPtxNotificationEnabled(false);
        GlobalSettingsAgent.getInstance().setPtxSettingEnabled(false);
    }

    public static boolean isRgLegacyModel() {
        return getDeviceModel().contains("RG310") || getDeviceModel().contains("RG500") || getDeviceModel().contains("RG160") || getDeviceModel().contains("DH-B310K")
                || getDeviceModel().contains("RG220");
    }

    public static boolean isSchI545() {
        if (getDeviceModel().contains("SCH-I545")) {
            return true;
        }
        return false;
    }

    /**
     * Wraps AppEnvironment.hasFeature with the fixed feature number 11.
     */
    public static boolean hasFeature11() {
        if (AppEnvironment.getInstance().hasFeature(11)) {
            return true;
        }
        return false;
    }

    public static boolean isEvolveOrIqn() {
        return getDeviceModel().contains("EVOLVE") || getDeviceModel().contains("IQN 5000") || getDeviceModel().contains("MSLB-MKZ");
    }

    /**
     * Build.MANUFACTURER as the platform reports it; isNotSamsung tests the same field.
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Two exact names and one substring test; any other model returns false without logging.
     */
    public static boolean isVolumeChangeHandled() {
        if (!getDeviceModel().equals("SM-G889F") && !getDeviceModel().equals("SM-G888F") && !getDeviceModel().contains("Pixel")) {
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "handleVolumeFromVolumeChangeAction = yes");
        return true;
    }

    public static boolean isNewBtApiRequiredForSetBt() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isNewBTApiReqSetBT")) {
            DebugLog.log("[Parameter from LCMS server:]", "isNewBTApiReqSetBT:" + LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReqSetBT());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReqSetBT();
        }
        if (getDeviceModel().contains("SM-G390W")) {
            return true;
        }
        return false;
    }

    public static boolean isE6810() {
        if (getDeviceModel().contains("E6810")) {
            return true;
        }
        return false;
    }

    public static boolean isKyoceraRgDevice() {
        return getDeviceModel().contains("PSM01E") || getDeviceModel().contains("RG725") || getDeviceModel().contains("RG760") || getDeviceModel().contains("RG650")
                || getDeviceModel().contains("RG160") || getDeviceModel().contains("RG220") || getDeviceModel().contains("RG310") || getDeviceModel().contains("RG400")
                || getDeviceModel().contains("RG500") || getDeviceModel().contains("RG720") || getDeviceModel().contains("RG730") || getDeviceModel().contains("RG735")
                || getDeviceModel().contains("RG930i") || getDeviceModel().contains("DH-B310K") || getDeviceModel().contains("H240S")
                || getDeviceModel().contains("IS520_1");
    }

    public static boolean isUv350OrRg360() {
        return getDeviceModel().contains("UV350") || getDeviceModel().contains("RG360");
    }

    /**
     * Accepts the name with or without the space; many methods in this class call it instead of
     * listing that family themselves.
     */
    public static boolean isLexL11() {
        String model = Build.MODEL;
        return model.contains("LEX L11") || model.contains("LEXL11");
    }

    public static boolean isTablet() {
        // The resource is read once and cached in tabletFlag; later calls reuse the cached value.
        if (tabletFlag == null) {
            tabletFlag = AppEnvironment.getContext().getResources().getBoolean(ResourceIds.isTablet);
            DebugLog.log("[DeviceSpecificConfiguration]", "isTablet : " + tabletFlag);
        }
        // Runs on every call after the cache check, so a device passing isRealwearDevice reports
        // true even when the resource said false, and the cache is overwritten with TRUE.
        if (isRealwearDevice()) {
            tabletFlag = Boolean.TRUE;
            DebugLog.log("ContentValues", "isTablet = true for Realwear device");
        }
        return tabletFlag;
    }

    public static boolean isEthernetSupported() {
        if (getDeviceModel().contains("T21G")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "Ethernet support is enabled ");
            return true;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "Ethernet support is not enabled ");
        return false;
    }

    /**
     * Without a server value: false on one model; on a second model false only above API 29
     * (VERSION_CODES.Q); true everywhere else.
     */
    public static boolean isPictureFromCamera() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("picisFrmCam")) {
            DebugLog.log("[Parameter from LCMS server:]", "picisFrmCam:" + LcmsDeviceSpecificConfiguration.getInstance().getPicisFrmCam());
            return LcmsDeviceSpecificConfiguration.getInstance().getPicisFrmCam();
        }
        String model = Build.MODEL;
        return !model.contains("E6790") && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q || !model.contains("Pixel 2"));
    }

    /**
     * Exact model names only; longer names that merely contain them return false.
     */
    public static boolean isIntentAndKeyCodeBasedDevice() {
        String model = Build.MODEL;
        boolean intentAndKeyCode;
        if (!model.equals("SM-G715U") && !model.equals("SM-G736U")) {
            intentAndKeyCode = false;
        } else {
            intentAndKeyCode = true;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "--isIntentAndKeyCodeBasedDevice " + intentAndKeyCode);
        return intentAndKeyCode;
    }

    public static boolean isPixel4OrXp9900() {
        return getDeviceModel().equals("Pixel 4") || getDeviceModel().equals("XP9900");
    }

    /**
     * Without a server value, five listed models wait 1000 and every other model 0.
     */
    public static long getRouteAudioToBtHeadsetDelay() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_rtAudToBlhHst")) {
            DebugLog.log("[Parameter from LCMS server:]", "dt_rtAudToBlhHst:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_rtAudToBlhHst());
            return LcmsDeviceSpecificConfiguration.getInstance().getDt_rtAudToBlhHst();
        }
        String model = Build.MODEL;
        if (!model.contains("RG310") && !model.contains("RG160") && !model.contains("XP5800") && !model.contains("RG500")
                && !model.contains("RG730")) {
            return 0L;
        }
        return 1000L;
    }

    public static boolean isPttRockerIntentSupported() {
        if (!isLexL11() && !getDeviceModel().contains("RG725") && !getDeviceModel().contains("PSM01E") && !getDeviceModel().contains("IQN 5000")
                && !getDeviceModel().contains("UR5") && !getDeviceModel().contains("EVOLVE") && !getDeviceModel().contains("RG760")
                && !getDeviceModel().equals("toronto_sd7") && !getDeviceModel().equals("sq80x") && !getDeviceModel().contains("MSLB-MKZ")
                && !getDeviceModel().equals("R5") && !getDeviceModel().contains("VanGogh")) {
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "isPTTRockerIntentSupportedDevice is true");
        return true;
    }

    public static int getDefaultAudioSource() {
        // From API 33 (VERSION_CODES.TIRAMISU) this branch decides before the server check, so the
        // defAudSrc parameter and the model list below apply only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (getDeviceModel().contains("Pixel 5")) {
                DebugLog.log("ContentValues", "getDefaultAudioSource -> pixel 5 device, return MIC");
                return MediaRecorder.AudioSource.MIC;
            }
            DebugLog.log("ContentValues", "getDefaultAudioSource -> not of pixel 5, return VOICE_COMMUNICATION");
            return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        }
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("defAudSrc")) {
            DebugLog.log("[Parameter from LCMS server:]", "defAudSrc:" + LcmsDeviceSpecificConfiguration.getInstance().getDefAudSrc());
            return LcmsDeviceSpecificConfiguration.getInstance().getDefAudSrc();
        }
        String model = Build.MODEL;
        // A model matching none of these entries gets MIC; matching any entry gives
        // VOICE_COMMUNICATION. One entry counts only when AppManager lacks feature 9.
        if (!model.contains("XT1080") && !model.contains("XT1030") && !model.contains("XT907") && !model.contains("E6782")
                && !model.contains("E6560") && !model.contains("E6560C") && (!getDeviceModel().contains("XP7700") || AppManager.getInstance().hasFeature(9))
                && !model.contains("E4710") && !isOneTouchModel() && !getDeviceModel().contains("E4610") && !getDeviceModel().contains("E4620")
                && !model.contains("XT1068") && !model.contains("AX570") && !getDeviceModel().contains("RG310") && !getDeviceModel().contains("RG160")
                && !model.contains("RG170") && !getDeviceModel().contains("H960") && !getDeviceModel().contains("LG-H850")
                && !getDeviceModel().contains("DH-B310K") && !getDeviceModel().contains("E6820") && !model.contains("E6790")
                && !getDeviceModel().contains("E6830") && !getDeviceModel().contains("E6833") && !getDeviceModel().contains("SM-G389F")
                && !getDeviceModel().contains("Nexus 6") && !getDeviceModel().contains("E6810") && !getDeviceModel().contains("E6910")
                && !getDeviceModel().contains("SM-N950U") && !getDeviceModel().contains("E4750") && !getDeviceModel().contains("SM-T378V")
                && !getDeviceModel().contains("SM-T377V") && !getDeviceModel().contains("SM-T377A") && !getDeviceModel().contains("Pixel 3")
                && !getDeviceModel().contains("Pixel 3 XL") && !getDeviceModel().contains("FZ-N1") && !getDeviceModel().equals("toronto_sd7")
                && !getDeviceModel().contains("Pixel 4") && !getDeviceModel().contains("CT40") && !getDeviceModel().contains("Pixel 6a")
                && !getDeviceModel().contains("Pixel 7") && !getDeviceModel().contains("Pixel 7 Pro") && !getDeviceModel().contains("E7200")
                && !getDeviceModel().contains("Nexus 5X") && !getDeviceModel().contains("SM-A515F") && !getDeviceModel().equals("TC27")
                && !getDeviceModel().equals("TC58")) {
            return MediaRecorder.AudioSource.MIC;
        }
        return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    }

    /**
     * The log line runs before the server check; isPttKeyOnlyViaIntent builds on this result.
     */
    public static boolean isRgWithPttHardKeyIntent() {
        DebugLog.log("[DeviceSpecificConfiguration]", "RgDeviceWithPttHardKeyIntent ");
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("rgDeviceWithPttHardKeyIntent")) {
            DebugLog.log("[Parameter from LCMS server:]", "rgDeviceWithPttHardKeyIntent:" + LcmsDeviceSpecificConfiguration.getInstance().getRgDeviceWithPttHardKeyIntent());
            return LcmsDeviceSpecificConfiguration.getInstance().getRgDeviceWithPttHardKeyIntent();
        }
        return getDeviceModel().contains("RG760") || getDeviceModel().contains("RG650") || getDeviceModel().contains("IS530") || getDeviceModel().contains("RG725")
                || getDeviceModel().contains("PSM01E");
    }

    /**
     * Selects the first branch of getPlayToneDelay.
     */
    public static boolean isRgModelForTone() {
        return getDeviceModel().contains("RG310") || getDeviceModel().contains("RG500") || getDeviceModel().contains("RG160") || getDeviceModel().contains("RG740")
                || getDeviceModel().contains("DH-B310K") || getDeviceModel().contains("RG220");
    }

    /**
     * Returns 0 only for tones 9 and 40 on the three listed models; every other combination sleeps
     * for getSleepDuration, which may itself come from the server. Example: tone 17 on a listed
     * model gets getSleepDuration, 700 for models without their own value.
     */
    public static long getToneSleep(long toneId) {
        if (!getDeviceModel().contains("XP5800") && !getDeviceModel().contains("XP3800") && !getDeviceModel().contains("XP3900") || toneId != 9L && toneId != 40L) {
            return getSleepDuration();
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "No thread sleep for floor aquired tone");
        return 0L;
    }

    public static boolean isOneTouchFamily() {
        return getDeviceModel().contains("ONE TOUCH 4033X") || getDeviceModel().contains("ONE TOUCH 4033A") || getDeviceModel().contains("ONE TOUCH 5036A")
                || getDeviceModel().contains("5050A");
    }

    public static boolean isSgh337OrXp8800() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("chkVceCallAudRoutAmbtCallActiv")) {
            DebugLog.log("[Parameter from LCMS server:]", "chkVceCallAudRoutAmbtCallActiv:" + LcmsDeviceSpecificConfiguration.getInstance().getChkVceCallAudRoutAmbtCallActiv());
            return LcmsDeviceSpecificConfiguration.getInstance().getChkVceCallAudRoutAmbtCallActiv();
        }
        String model = Build.MODEL;
        return model.contains("SGH-I337") || model.equals("XP8800");
    }

    /**
     * Writes softVolumeSupported true and vibratorSupported false, the opposite of
     * turnOffFeaturePhoneFeatures, so if both run the later call decides those two flags.
     */
    public static void turnOffSmartphoneFeatures() {
        FeatureFlags.nativeDialerSpeedDialEnabled = false;
        FeatureFlags.languageSupport = false;
        FeatureFlags.isNonTouchSpeedDialEnabled = false;
        FeatureFlags.softVolumeSupported = true; // soft volume, default is true
        FeatureFlags.vibratorSupported = false; // vibrator, default is false
        // Only the three special tablet models also lose the volume slider.
        if (getDeviceModel().contains("sq80x") || getDeviceModel().contains("toronto_sd7") || getDeviceModel().contains("VanGogh")) {
            FeatureFlags.volumeSliderSupported = false;
            DebugLog.log("[DeviceSpecificConfiguration]", "volumeSliderSupported" + FeatureFlags.volumeSliderSupported);
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "----Turned off features not supported for Smart phone  -----");
    }

    public static boolean isSpecialTabletModelC() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x") || model.contains("toronto_sd7");
    }

    /**
     * True only for the camera key code on the isOneTouchModel models; any other code or model
     * gives false.
     */
    public static boolean isLegacyKeyCode(int keyCode) {
        return isOneTouchModel() && keyCode == KeyEvent.KEYCODE_CAMERA;
    }

    public static boolean isVanGoghOrSq80x() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x");
    }

    public static boolean isGreenKeyCallSupported() {
        if (getDeviceModel().equals("R5")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "isGreenKeyCallSupportedDevice = yes");
            return true;
        }
        return false;
    }

    public static String getImageCaptureAction() {
        if (!getDeviceModel().contains("RG360") && !getDeviceModel().contains("RG930i")) {
            return "android.media.action.IMAGE_CAPTURE";
        }
        return "android.media.action.IMAGE_CAPTURE_SECURE";
    }

    /**
     * getDeviceModel returns Build.MODEL, so this guard returns false only if that field is null.
     */
    public static boolean isSmT217OrT337() {
        if (getDeviceModel() == null) {
            return false;
        }
        return getDeviceModel().contains("SM-T217") || getDeviceModel().contains("SM-T337") || getDeviceModel().contains("SM-T707");
    }

    public static boolean isE4620() {
        if (getDeviceModel().contains("E4620")) {
            return true;
        }
        return false;
    }

    public static boolean isBrowserSupported() {
        Intent httpIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        ResolveInfo resolveInfo = AppEnvironment.getContext().getPackageManager().resolveActivity(httpIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // A non-null ResolveInfo for the bare http VIEW intent counts as support; its label is
        // only logged.
        if (resolveInfo != null) {
            DebugLog.log("[DeviceSpecificConfiguration]", "....Browser supported phone default browser: "
                    + resolveInfo.loadLabel(AppEnvironment.getContext().getPackageManager()).toString());
            return true;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "....Browser not installed....");
        return false;
    }

    public static boolean isRgSeriesAcc() {
        return getDeviceModel().contains("RG310") || getDeviceModel().contains("RG160") || getDeviceModel().contains("RG740") || getDeviceModel().contains("RG500")
                || getDeviceModel().contains("DH-B310K") || getDeviceModel().contains("IS520_1");
    }

    public static boolean isE4810OrE4830() {
        return getDeviceModel().contains("E4810") || getDeviceModel().contains("E4830");
    }

    public static boolean isE6910() {
        if (getDeviceModel().contains("E6910")) {
            return true;
        }
        return false;
    }

    public static boolean isUv350OrUr5() {
        return getDeviceModel().contains("UV350") || getDeviceModel().contains("UR5");
    }

    public static boolean isNotVanGoghOrSq80xToronto() {
        String model = Build.MODEL;
        return !model.contains("VanGogh") && !model.contains("sq80x") && !model.contains("toronto_sd7");
    }

    /**
     * Without a server value, the same four models as getPresenceType; getPresencePendingResource
     * omits one of them.
     */
    public static boolean isPresenceDndVector() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("self_presence_dnd_vector")) {
            DebugLog.log("[Parameter from LCMS server:]", "self_presence_dnd_vector:" + LcmsDeviceSpecificConfiguration.getInstance().getSelf_presence_dnd_vector());
            return LcmsDeviceSpecificConfiguration.getInstance().getSelf_presence_dnd_vector();
        }
        return getDeviceModel().contains("E4610") || getDeviceModel().contains("E4810") || getDeviceModel().contains("E4811") || getDeviceModel().contains("E4620");
    }

    /**
     * Tiers are tested in order and the first matching list decides: 300, then 150, then 50 for
     * one model, then 200, then 450, else 0. A model named in an earlier list never reaches a
     * later one.
     */
    public static long getAudioDelay() {
        if (!getDeviceModel().contains("RG220") && !getDeviceModel().contains("RG730") && !getDeviceModel().contains("DH-B310K") && !getDeviceModel().contains("RG740")
                && !getDeviceModel().contains("RG500") && !getDeviceModel().contains("E4610") && !getDeviceModel().contains("STV100-3")
                && !getDeviceModel().contains("BBB100-1") && !getDeviceModel().contains("E6560") && !getDeviceModel().contains("XP7700")
                && !getDeviceModel().contains("Ex 01") && !getDeviceModel().contains("E6820") && !getDeviceModel().contains("Pixel XL")
                && !getDeviceModel().contains("Pixel 2") && !getDeviceModel().contains("Ex-Handy 10 ROW")) {
            if (!getDeviceModel().contains("LG-H850") && !getDeviceModel().contains("XP5800") && !getDeviceModel().contains("XP8800")
                    && !getDeviceModel().contains("LM-V350") && !getDeviceModel().contains("E6910") && !getDeviceModel().contains("E6920")
                    && !getDeviceModel().contains("RG725") && !getDeviceModel().contains("PSM01E") && !getDeviceModel().contains("RG760")
                    && !getDeviceModel().contains("RG650")) {
                if (getDeviceModel().contains("XP9900")) {
                    return 50L;
                }
                if (!getDeviceModel().contains("Nexus 6") && !getDeviceModel().contains("SM-G960U") && !getDeviceModel().contains("TC56")
                        && !getDeviceModel().contains("XT1585") && !getDeviceModel().contains("IS520_1") && !getDeviceModel().contains("ur7_row")
                        && !getDeviceModel().contains("XP3800") && !getDeviceModel().contains("SM-A102U") && !getDeviceModel().contains("FZ-N1")
                        && !getDeviceModel().contains("UR5") && !getDeviceModel().contains("R5")) {
                    if (!getDeviceModel().contains("RG725") && !getDeviceModel().contains("RG650") && !getDeviceModel().contains("RG760")) {
                        return 0L;
                    }
                    return 450L;
                }
                return 200L;
            }
            return 150L;
        }
        return 300L;
    }

    public static boolean isRgXpFamily() {
        return getDeviceModel().contains("RG500") || getDeviceModel().contains("RG310") || getDeviceModel().contains("RG160") || getDeviceModel().contains("DH-B310K")
                || getDeviceModel().contains("XP5800") || getDeviceModel().contains("XP3800") || getDeviceModel().contains("XP3900")
                || getDeviceModel().contains("XP7700");
    }

    public static boolean isNotVanGogh() {
        return !Build.MODEL.contains("VanGogh");
    }

    /**
     * Without a server value, true when the model matches none of the entries; matching any entry
     * logs and returns false.
     */
    public static boolean isNewBtApiRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isNewBTApiReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isNewBTApiReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsNewBTApiReq();
        }
        String model = Build.MODEL;
        // One entry counts only while isConnectBtMotorolaRsm finds the bonded accessory, so on
        // that model the answer can change with Bluetooth pairing.
        if (!model.contains("SM-T217A") && !model.contains("LG-V930") && !model.contains("AX1030") && !model.contains("AX570")
                && !model.contains("RG310") && !model.contains("RG720") && !model.contains("RG160") && !model.contains("RG170")
                && !model.contains("DH-B310K") && !model.contains("RG500") && !model.contains("SM-J320A") && !model.contains("SM-T377A")
                && !model.contains("Nexus 5X") && !model.contains("SM-A515F") && !model.contains("SM-G900")
                && !getDeviceModel().contains("E4750") && !model.contains("iX101D1") && !model.contains("cp200_row") && !model.contains("RG220")
                && !model.contains("SCH-I545") && !model.contains("KC-S701") && !model.contains("Smart-Ex 01")
                && !getDeviceModel().contains("E6820") && !model.contains("XP5800") && !model.contains("XP3800") && !model.contains("XP3900")
                && !getDeviceModel().contains("XP7700") && !getDeviceModel().contains("LG-V520") && !getDeviceModel().contains("E6810")
                && (!getDeviceModel().contains("LEXL11e") || !isConnectBtMotorolaRsm()) && !getDeviceModel().contains("SM-G888F") && !getDeviceModel().contains("TC57")) {
            return true;
        }
        DebugLog.log("DeviceSpecificConfiguration", "------- isNewBTAPIrequired()...false");
        return false;
    }

    /**
     * Needs the model substring and an exact Build.DEVICE name, so two variants sharing one model
     * string are told apart by device name.
     */
    public static boolean isFzX1Vuc() {
        return getDeviceModel().contains("FZ-X1") && (getDeviceName().equals("FZ-X1VUC") || getDeviceName().equals("FZ-X1VU"));
    }

    public static int getDefaultAudioStream() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("defaultAudioStream")) {
            DebugLog.log("[Parameter from LCMS server:]", "defaultAudioStream:" + LcmsDeviceSpecificConfiguration.getInstance().getDefaultAudioStream());
            return LcmsDeviceSpecificConfiguration.getInstance().getDefaultAudioStream();
        }
        String model = Build.MODEL;
        // First gate: a model matching none of these entries gets STREAM_VOICE_CALL without
        // reaching the second list. One entry counts only when AppManager reports feature 9.
        if (!model.contains("E6790") && !model.contains("FZ-X1") && (!AppManager.getInstance().hasFeature(9) || !getDeviceModel().contains("XP7700"))
                && !getDeviceModel().contains("SM-J320V") && !getDeviceModel().equals("R5")) {
            DebugLog.log("[DeviceSpecificConfiguration]", " getDefaultAudioStream() returns STREAM_VOICE_CALL");
            return AudioManager.STREAM_VOICE_CALL;
        }
        // Only models that passed the first gate reach here; of those, any also in this list gets
        // STREAM_MUSIC. Example: a model matching only the first entry of the first list is absent
        // here and gets STREAM_VOICE_CALL.
        if (!model.contains("SM-N900V") && !model.contains("VS980 4G") && !model.contains("FZ-X1") && !model.contains("SM-T217A")
                && !model.contains("SM-N900A") && !model.contains("SGH-I337") && !getDeviceModel().contains("SM-N920V")
                && !getDeviceModel().contains("RG310") && !getDeviceModel().contains("RG160") && !getDeviceModel().contains("DH-B310K")
                && !getDeviceModel().contains("SM-T377W") && !getDeviceModel().contains("SM-N920W8") && !getDeviceModel().contains("SM-G925V")
                && !getDeviceModel().contains("SM-G900V") && !getDeviceModel().contains("SM-G900A")
                && (!AppManager.getInstance().hasFeature(9) || !getDeviceModel().contains("XP7700")) && !getDeviceModel().contains("SM-T337A")
                && !getDeviceModel().contains("SM-J320V") && !getDeviceModel().equals("R5")) {
            DebugLog.log("[DeviceSpecificConfiguration]", " getDefaultAudioStream() 0");
            return AudioManager.STREAM_VOICE_CALL;
        }
        return AudioManager.STREAM_MUSIC;
    }

    public static boolean isConnectBtBlueParrot() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter there can be no bonded accessory, so false.
        if (defaultAdapter == null) {
            return false;
        }
        // From API 31 (VERSION_CODES.S) reading bonded devices needs BLUETOOTH_CONNECT; without
        // the grant the method returns false instead of requesting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionHelper.checkSelfPermission(AppEnvironment.getContext(), "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            DebugLog.log("[DeviceSpecificConfiguration]", "BT permission not granted in isConnectBtBlueParrot()");
            return false;
        }
        Set<BluetoothDevice> bondedDevices = defaultAdapter.getBondedDevices();
        // Names are compared ignoring case and devices with a null name are skipped; the first
        // match returns true.
        if (bondedDevices != null && bondedDevices.size() > 0) {
            for (BluetoothDevice device : bondedDevices) {
                if (device.getName() != null && device.getName().equalsIgnoreCase("C-400XT")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean is3gpFileSupported() {
        return true;
    }

    public static boolean isRequestIgnoreOptimization() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("reqIgnOpt")) {
            DebugLog.log("[Parameter from LCMS server:]", "reqIgnOpt:" + LcmsDeviceSpecificConfiguration.getInstance().getReqIgnOpt());
            return LcmsDeviceSpecificConfiguration.getInstance().getReqIgnOpt();
        }
        return !getDeviceModel().contains("E4610");
    }

    public static boolean isRg310() {
        if (getDeviceModel().contains("RG310")) {
            return true;
        }
        return false;
    }

    /**
     * Without a server value, true for the isSmT217OrT337 models or two more Build.MODEL entries;
     * every other model gets false.
     */
    public static boolean isUserProfSwitchSupported() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isUserProfSwitchSup")) {
            DebugLog.log("[Parameter from LCMS server:]", "isUserProfSwitchSup:" + LcmsDeviceSpecificConfiguration.getInstance().getIsUserProfSwitchSup());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsUserProfSwitchSup();
        }
        if (!isSmT217OrT337()) {
            String model = Build.MODEL;
            if (!model.contains("Nexus 6") && !model.contains("SM-T537V")) {
                return false;
            }
        }
        return true;
    }

    public static boolean isClearFlagsRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isClearFlagsReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isClearFlagsReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsClearFlagsReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsClearFlagsReq();
        }
        return getDeviceModel().contains("SM-G925V") || getDeviceModel().contains("SM-G900V");
    }

    /**
     * isTablet forces tablet mode for the model matched here.
     */
    public static boolean isRealwearDevice() {
        if (getDeviceModel().contains("T21G")) {
            return true;
        }
        return false;
    }

    /**
     * Clears both volume UI flags and enables vibrator support; see turnOffSmartphoneFeatures for
     * the two flags both methods write.
     */
    public static void turnOffFeaturePhoneFeatures() {
        FeatureFlags.volumeSliderSupported = false;
        FeatureFlags.volumeBoosterSupported = false;
        FeatureFlags.softVolumeSupported = false; // soft volume, default is true
        FeatureFlags.vibratorSupported = true; // vibrator, default is false
        DebugLog.log("[DeviceSpecificConfiguration]", "----Turned off features not supported for FeaturePhone -----");
    }

    /**
     * Feeds the isBluetoothSettingSupported key of getUiFeaturesAccessibility.
     */
    public static boolean isBluetoothSettingSupported() {
        boolean settingsEnabled = !Build.MODEL.contains("MSLB-MKZ");
        DebugLog.log("DeviceSpecificConfiguration", "----isDeviceSupportBluetoothSetting()-----" + settingsEnabled);
        return settingsEnabled;
    }

    /**
     * Without a server value, 2000 for every model except the two excluded by isNotG975OrG970,
     * which get 0.
     */
    public static int getVoiceCallAudioRouteDelay() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_stVceCallAudRoutThrd")) {
            DebugLog.log("[Parameter from LCMS server:]", "dt_stVceCallAudRoutThrd:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_stVceCallAudRoutThrd());
            return LcmsDeviceSpecificConfiguration.getInstance().getDt_stVceCallAudRoutThrd();
        }
        if (isNotG975OrG970()) {
            return 2000;
        }
        return 0;
    }

    public static boolean isSpecialTabletModelD() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x") || model.contains("toronto_sd7");
    }

    public static boolean isLexLController() {
        return getDeviceModel().contains("LEX L10ig") || getDeviceModel().contains("LEX C10") || getDeviceModel().contains("LEX L10i");
    }

    public static boolean isDefaultIncallMusicVolNotReqd() {
        return getDeviceModel().contains("RG730") || getDeviceModel().contains("RG720");
    }

    /**
     * Build.MODEL as the platform reports it; nearly every model test in this class goes through
     * here or reads Build.MODEL directly, which gives the same string.
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Without a server value, true unless the model matches one of seven entries; the first entry
     * is an exact match, the others substrings.
     */
    public static boolean isMp4FileSupported() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isMp4FileSupt")) {
            DebugLog.log("[Parameter from LCMS server:]", "isMp4FileSupt:" + LcmsDeviceSpecificConfiguration.getInstance().getIsMp4FileSupt());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsMp4FileSupt();
        }
        if (!getDeviceModel().equals("E4610") && !getDeviceModel().contains("E4620") && !getDeviceModel().contains("E4710") && !getDeviceModel().contains("XP3800")
                && !getDeviceModel().contains("XP3900") && !getDeviceModel().contains("XP5800") && !getDeviceModel().contains("RG170")) {
            getDeviceModel().contains("RG725");
            return true;
        }
        return false;
    }

    /**
     * True only on one model, and there only when GlobalSettingsAgent.s3Flag is set or the tone is
     * 17.
     */
    public static boolean isXp7700ToneRoute(long toneId) {
        return Build.MODEL.contains("XP7700") && (GlobalSettingsAgent.s3Flag || toneId == 17L);
    }

    /**
     * Reads the accessory name recorded in GlobalSettingsAgent; a null name gives false.
     */
    public static boolean isBtAccessoryRockerKeySupported() {
        String accessoryName = GlobalSettingsAgent.btAccessoryName;
        if (accessoryName != null && (accessoryName.contains("SONIC-BTRSM") || accessoryName.contains("PMMN4127"))) {
            DebugLog.log("DeviceSpecificConfiguration", "isBtAccessoryRockerKeySupported => " + accessoryName);
            return true;
        }
        return false;
    }

    public static boolean isRg310Rg160OrIs520() {
        return getDeviceModel().contains("RG310") || getDeviceModel().contains("RG160") || getDeviceModel().contains("IS520_1");
    }

    public static boolean isClearAndNewImageFile() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("clrAndNImgFile")) {
            DebugLog.log("[Parameter from LCMS server:]", "clrAndNImgFile:" + LcmsDeviceSpecificConfiguration.getInstance().getClrAndNImgFile());
            return LcmsDeviceSpecificConfiguration.getInstance().getClrAndNImgFile();
        }
        if (Build.MODEL.contains("BBB100-1")) {
            return true;
        }
        return false;
    }

    public static boolean isDelayRequiredForMoveTaskToBack() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isDelReqForMovTsktoBack")) {
            DebugLog.log("[Parameter from LCMS server:]", "isDelReqForMovTsktoBack:" + LcmsDeviceSpecificConfiguration.getInstance().getIsDelReqForMovTsktoBack());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsDelReqForMovTsktoBack();
        }
        return getDeviceModel().contains("ur7_row") || Build.MODEL.contains("ur7_msi");
    }

    public static boolean isSleepingLogicRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isSlpLgcReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isSlpLgcReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsSlpLgcReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsSlpLgcReq();
        }
        if (!getDeviceModel().contains("Nexus 6") && !getDeviceModel().contains("XT1585")) {
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "------- isSleepingLogicRequired returned true");
        return true;
    }

    public static boolean isSmG889f() {
        if (getDeviceModel().contains("SM-G889F")) {
            return true;
        }
        return false;
    }

    /**
     * Every other model returns true without asking the telephony service; only the one model
     * checks for CALL_STATE_IDLE, so ringing or off-hook gives false there.
     */
    public static boolean isCallIdleForG925v() {
        if (getDeviceModel().contains("SM-G925V")) {
            AppEnvironment.getInstance();
            if (((TelephonyManager) AppEnvironment.getContext().getSystemService("phone")).getCallState() != TelephonyManager.CALL_STATE_IDLE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines isLexL11, isRgWithPttHardKeyIntent with its server override, and two model tests,
     * the last an exact match.
     */
    public static boolean isPttKeyOnlyViaIntent() {
        if (!isLexL11() && !isRgWithPttHardKeyIntent() && !getDeviceModel().contains("UV350") && !getDeviceModel().equals("C6930")) {
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "Handle PTT Key events only via Intent...");
        return true;
    }

    /**
     * 15000 for one model, 0 for all others; no server override.
     */
    public static long getForceUiUpdateDelay() {
        if (getDeviceModel().contains("iX101D1")) {
            return 15000L;
        }
        return 0L;
    }

    public static boolean isDhSaModel() {
        return getDeviceModel().contains("DH-A101B-SA") || getDeviceModel().contains("DH-B210B-SA") || getDeviceModel().contains("DH-B201B-SA");
    }

    public static boolean isUv350() {
        if (getDeviceModel().contains("UV350")) {
            return true;
        }
        return false;
    }

    public static boolean isE4710OrE4750() {
        return getDeviceModel().contains("E4710") || getDeviceModel().contains("E4750");
    }

    public static boolean isPartialWakeLockRequiredAtVibrate() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPrtWkLkReqAtVibr")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "Parameter from LCMS server: IsPrtWkLkReqAtVibr:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPrtWkLkReqAtVibr());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsPrtWkLkReqAtVibr();
        }
        return Build.MODEL.contains("E6560") || getDeviceModel().contains("E4710");
    }

    /**
     * Same tier order as getAudioDelay with longer lists: 300, 150, 50, 200, then 400 for two
     * models, 450 for three more, then 300 for one model only while a USB headset is connected,
     * else 0.
     */
    public static long getVolumeDelay() {
        // The USB headset state is read up front though only the last model test uses it.
        UsbHeadsetState usbHeadsetState = AppEnvironment.getInstance().getUsbHeadsetState();
        if (!getDeviceModel().contains("RG220") && !getDeviceModel().contains("RG730") && !getDeviceModel().contains("DH-B310K") && !getDeviceModel().contains("RG740")
                && !getDeviceModel().contains("RG500") && !getDeviceModel().contains("E4610") && !getDeviceModel().contains("E4810")
                && !getDeviceModel().contains("STV100-3") && !getDeviceModel().contains("BBB100-1") && !getDeviceModel().contains("E6560")
                && !getDeviceModel().contains("XP7700") && !getDeviceModel().contains("Ex 01") && !getDeviceModel().contains("IS530")
                && !getDeviceModel().contains("E6820") && !getDeviceModel().contains("Pixel XL") && !getDeviceModel().contains("Pixel 2")
                && !getDeviceModel().contains("XP3800") && !getDeviceModel().contains("LG-V930") && !getDeviceModel().contains("SM-N960U")) {
            if (!getDeviceModel().contains("LG-H850") && !getDeviceModel().contains("XP5800") && !getDeviceModel().contains("XP8800")
                    && !getDeviceModel().contains("LM-V350") && !getDeviceModel().contains("E6910") && !getDeviceModel().contains("E6920")
                    && !getDeviceModel().contains("RG725") && !getDeviceModel().contains("PSM01E") && !getDeviceModel().contains("RG760")
                    && !getDeviceModel().contains("RG650") && !getDeviceModel().contains("XP3900") && !getDeviceModel().contains("MSLB-MKZ")) {
                if (getDeviceModel().contains("XP9900")) {
                    return 50L;
                }
                if (!getDeviceModel().contains("Nexus 6") && !getDeviceModel().contains("SM-G960U") && !getDeviceModel().contains("TC56")
                        && !getDeviceModel().contains("XT1585") && !getDeviceModel().contains("IS520_1") && !getDeviceModel().contains("ur7_row")
                        && !getDeviceModel().contains("SM-A102U") && !getDeviceModel().contains("SM-N976V") && !getDeviceModel().contains("TC57")
                        && !getDeviceModel().contains("ur7_msi") && !getDeviceModel().contains("UR5") && !getDeviceModel().contains("R5")
                        && !getDeviceModel().contains("Core-X5")) {
                    if (!getDeviceModel().contains("E7110") && !getDeviceModel().contains("E7200")) {
                        if (!getDeviceModel().contains("RG725") && !getDeviceModel().contains("RG650") && !getDeviceModel().contains("RG760")) {
                            // This tier depends on live USB state, so the same model can get 300
                            // or 0 across calls.
                            if (getDeviceModel().contains("SM-G889F") && usbHeadsetState.equals(UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED)) {
                                DebugLog.log("[DeviceSpecificConfiguration]", "Inside ESN S9 and USB-C connected");
                                return 300L;
                            }
                            return 0L;
                        }
                        return 450L;
                    }
                    return 400L;
                }
                return 200L;
            }
            return 150L;
        }
        return 300L;
    }

    /**
     * Same rules as isConnectBtBlueParrot, matching the bonded name "OCW_RSM_FENMEZO" ignoring
     * case. getUnMuteMicDelay and isNewBtApiRequired call this only for specific models.
     */
    public static boolean isConnectBtMotorolaRsm() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionHelper.checkSelfPermission(AppEnvironment.getContext(), "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            DebugLog.log("[DeviceSpecificConfiguration]", "BT permission not granted in isConnectBtMotorolaRSM()");
            return false;
        }
        Set<BluetoothDevice> bondedDevices = defaultAdapter.getBondedDevices();
        if (bondedDevices != null && bondedDevices.size() > 0) {
            for (BluetoothDevice device : bondedDevices) {
                if (device.getName() != null && device.getName().equalsIgnoreCase("OCW_RSM_FENMEZO")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPlayServicesUnavailablePtx() {
        // The geolocation interface comes from InterfaceRegistry and is cast to PlayServices; when
        // nothing is registered the method returns false.
        PlayServices geoLocationService = (PlayServices) InterfaceRegistry.getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
        boolean flag = false;
        if (geoLocationService != null) {
            DebugLog.log("[DeviceSpecificConfiguration]", "[KN-PTX] CheckPlayServices available : " + geoLocationService.isAvailable() + "\tptxSupportForNonTouch:" + FeatureFlags.ptxSupportForNonTouch
                    + "ptxSupported:" + FeatureFlags.ptxFeatureSupported);
            // True only when the service reports unavailable and FeatureFlags.ptxFeatureSupported
            // is set; turnOffPtxFeatures clears that flag, so after it this gives false until the
            // flag is set again.
            if (!geoLocationService.isAvailable() && FeatureFlags.ptxFeatureSupported) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * getDeviceConfigInfo applies this after the server value, so this exclusion wins over a
     * server privModeSupp of true.
     */
    public static boolean isPrivacyModeSupported() {
        boolean privacyModeSettingsEnabled = !Build.MODEL.contains("MSLB-MKZ");
        DebugLog.log("DeviceSpecificConfiguration", "----isDeviceSupportPrivacyMode()-----" + privacyModeSettingsEnabled);
        return privacyModeSettingsEnabled;
    }

    public static boolean isAckRingerModeRecvRegNotRequired() {
        return false;
    }

    public static boolean isG900vOrA() {
        return getDeviceModel().contains("SM-G900V") || getDeviceModel().contains("SM-G900A");
    }

    public static boolean isG900v() {
        if (getDeviceModel().contains("SM-G900V")) {
            return true;
        }
        return false;
    }

    public static boolean isSmF700u() {
        if (getDeviceModel().contains("SM-F700U")) {
            return true;
        }
        return false;
    }

    /**
     * Exact model names only; the log line is written only on the true path.
     */
    public static boolean isProcessPttKeyUpFirst() {
        String model = Build.MODEL;
        if (!model.equals("EVOLVE") && !model.equals("IQN 5000")) {
            return false;
        }
        DebugLog.log("ContentValues", "Process the PTT Key UP event and then set isActionDown.");
        return true;
    }

    /**
     * Checks two casings of the manufacturer; any other casing matches neither and counts as not
     * that manufacturer.
     */
    public static boolean isNotSamsung() {
        String manufacturer = Build.MANUFACTURER;
        return !manufacturer.contains("SAMSUNG") && !manufacturer.contains("samsung");
    }

    public static boolean isEarPcModeAvailable() {
        return isEarPcModeSupported();
    }

    /**
     * Without a server value, 1001 for the two device-name variants recognised by isFzX1Vuc and
     * 1002 for every other device.
     */
    public static int getAudioChannelApiCallSequence() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("audChannelApiCallSeq")) {
            DebugLog.log("[Parameter from LCMS server:]", "audChannelApiCallSeq:" + LcmsDeviceSpecificConfiguration.getInstance().getAudChannelApiCallSeq());
            return LcmsDeviceSpecificConfiguration.getInstance().getAudChannelApiCallSeq();
        }
        return isFzX1Vuc() ? 1001 : 1002;
    }

    /**
     * Without a server value, false for two models and true for every other model.
     */
    public static boolean isHardwareAccelerationDevice() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isHwAcclDev")) {
            DebugLog.log("[Parameter from LCMS server:]", "isHwAcclDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsHwAcclDev());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsHwAcclDev();
        }
        if (!getDeviceModel().contains("TC55") && !getDeviceModel().contains("PTM9100")) {
            getDeviceModel().contains("RG500");
            return true;
        }
        return false;
    }

    public static boolean isRgSupportedDevice() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRGSupDev")) {
            DebugLog.log("[Parameter from LCMS server:]", "isRGSupDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRGSupDev());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsRGSupDev();
        }
        String model = Build.MODEL;
        return model.contains("RG500") || model.contains("RG310") || model.contains("RG160") || model.contains("RG170")
                || model.contains("RG740") || model.contains("IS520_1");
    }

    public static int getPhoneType() {
        // When AppEnvironment reports feature 4, PHONE_TYPE_NONE is returned ahead of every model
        // rule.
        if (!AppEnvironment.getInstance().hasFeature(4)) {
            String model = Build.MODEL;
            // Models holding this substring but not one of the isFzX1Vuc device names skip every
            // rule and get PHONE_TYPE_NONE.
            if (!model.contains("FZ-X1") || isFzX1Vuc()) {
                if (model.contains("Nexus 6")) {
                    // On this model the type depends on feature 3: CDMA when present, GSM
                    // otherwise.
                    if (AppEnvironment.getInstance().hasFeature(3)) {
                        return TelephonyManager.PHONE_TYPE_CDMA;
                    }
                    return TelephonyManager.PHONE_TYPE_GSM;
                }
                if (model.contains("AX1030")) {
                    return TelephonyManager.PHONE_TYPE_GSM;
                }
                if (model.contains("RG730")) {
                    return TelephonyManager.PHONE_TYPE_GSM;
                }
                if (model.contains("RG740")) {
                    return TelephonyManager.PHONE_TYPE_GSM;
                }
                if (model.contains("E6560")) {
                    return TelephonyManager.PHONE_TYPE_GSM;
                }
                // Tablets report no phone type before the telephony service is asked; isSmsEnabled
                // turns NONE into false.
                if (isTablet()) {
                    return TelephonyManager.PHONE_TYPE_NONE;
                }
                TelephonyManager telephonyManager = (TelephonyManager) AppEnvironment.getContext().getSystemService("phone");
                // A missing telephony service also ends in PHONE_TYPE_NONE.
                if (telephonyManager != null) {
                    return telephonyManager.getPhoneType();
                }
            }
        }
        return TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * The second test is exact, the first a substring; getDeviceConfigInfo reports the result as
     * isSoftVolumeSupported.
     */
    public static boolean isSoftVolumeSupported() {
        String model = Build.MODEL;
        boolean volumeSupport;
        if (!model.contains("MSLB-MKZ") && !model.equals("EVOLVE")) {
            volumeSupport = true;
        } else {
            volumeSupport = false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "----isSoftVolumeSupported()-----" + volumeSupport);
        return volumeSupport;
    }

    public static boolean isDelayReqToCanVidRec() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("delReqToCanVidRec")) {
            DebugLog.log("[Parameter from LCMS server:]", "delReqToCanVidRec:" + LcmsDeviceSpecificConfiguration.getInstance().getDelReqToCanVidRec());
            return LcmsDeviceSpecificConfiguration.getInstance().getDelReqToCanVidRec();
        }
        return getDeviceModel().contains("SM-G965U") || getDeviceModel().contains("SM-G960U") || getDeviceModel().contains("SM-G975U")
                || getDeviceModel().contains("SM-G973U") || getDeviceModel().contains("SM-G970U") || getDeviceModel().contains("SM-G889A")
                || getDeviceModel().contains("Pixel");
    }

    public static boolean isBtRoutingPrioritized() {
        DebugLog.log("[DeviceSpecificConfiguration]", "----------------isBtRoutingToBePrioritize--------------");
        if (!getDeviceModel().contains("MSLB-MKZ") && !getDeviceModel().contains("XP3900")) {
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "----------------isBtRoutingToBePrioritize--------true-------");
        return true;
    }

    public static boolean isRg730() {
        if (getDeviceModel().contains("RG730")) {
            return true;
        }
        return false;
    }

    public static boolean isFzX1OrStVceCall() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("stVceCallAudRoutThrdDisbSpkPhn")) {
            DebugLog.log("[Parameter from LCMS server:]", "stVceCallAudRoutThrdDisbSpkPhn:" + LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdDisbSpkPhn());
            return LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdDisbSpkPhn();
        }
        if (getDeviceModel().contains("FZ-X1")) {
            return true;
        }
        return false;
    }

    public static long getInitBtRfcommDelay() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_initBtRfCommTH")) {
            DebugLog.log("[Parameter from LCMS server:]", "dt_initBtRfCommTH:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_initBtRfCommTH());
            return LcmsDeviceSpecificConfiguration.getInstance().getDt_initBtRfCommTH();
        }
        if (getDeviceModel().contains("S50c")) {
            return 200L;
        }
        return 0L;
    }

    public static boolean isSpecialTabletModelE() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x") || model.contains("toronto_sd7");
    }

    /**
     * True only for tones 64, 56, 57 and 55 on the isLexL11 family or one more model. Example:
     * tone 56 on a model outside both gives false, as does tone 9 on a listed model.
     */
    public static boolean isPlayInCallThreadNeeded(long toneId) {
        if (toneId != 64L && toneId != 56L && toneId != 57L && toneId != 55L || !isLexL11() && !getDeviceModel().contains("EVOLVE")) {
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "isPlayInCallToneThreadNeeded() = TRUE");
        return true;
    }

    public static boolean isRgXpFamilyAlt() {
        return getDeviceModel().contains("RG500") || getDeviceModel().contains("RG310") || getDeviceModel().contains("RG160") || getDeviceModel().contains("DH-B310K")
                || getDeviceModel().contains("XP5800") || getDeviceModel().contains("XP3800") || getDeviceModel().contains("XP3900")
                || getDeviceModel().contains("XP7700");
    }

    /**
     * Without a server value, the first entry is an exact match and the second a substring.
     */
    public static boolean isAdjustStreamVolume() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("adjustStreamVolume")) {
            DebugLog.log("[Parameter from LCMS server:]", "adjustStreamVolume:" + LcmsDeviceSpecificConfiguration.getInstance().getAdjustStreamVolume());
            return LcmsDeviceSpecificConfiguration.getInstance().getAdjustStreamVolume();
        }
        return getDeviceModel().equals("E4610") || getDeviceModel().contains("E4620");
    }

    /**
     * Two models get 2000 and two others 500; the 500 test runs last, so it would win if a name
     * matched both groups. Other models get 0.
     */
    public static long getDeviceSettleDelay() {
        long delay = !getDeviceModel().contains("PSM01E") && !getDeviceModel().contains("RG725") ? 0L : 2000L;
        return getDeviceModel().contains("SM-G973U") || getDeviceModel().contains("SM-G889F") ? 500L : delay;
    }

    public static boolean isUv350Alt() {
        if (getDeviceModel().contains("UV350")) {
            return true;
        }
        return false;
    }

    public static boolean isVolumeBoosterSupported() {
        boolean volumeBoosterEnabled = !Build.MODEL.contains("MSLB-MKZ");
        DebugLog.log("DeviceSpecificConfiguration", "----isDeviceSupportVolumeBooster()-----" + volumeBoosterEnabled);
        return volumeBoosterEnabled;
    }

    public static boolean isNotSpecialTabletModelAlt() {
        String model = Build.MODEL;
        return !model.contains("VanGogh") && !model.contains("sq80x") && !model.contains("toronto_sd7");
    }

    /**
     * Two lists both lead to true with the same log line; only a model absent from both returns
     * false. isSoundpoolEnabledDevice returns the opposite.
     */
    public static boolean isPlayInCallToneUsingSoundpool() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isPlayInCallTnSndPl")) {
            DebugLog.log("[Parameter from LCMS server:]", "isPlayInCallTnSndPl:" + LcmsDeviceSpecificConfiguration.getInstance().getIsPlayInCallTnSndPl());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsPlayInCallTnSndPl();
        }
        if (!getDeviceModel().contains("LEX L10ig") && !getDeviceModel().contains("LEX L10i") && !isLexL11() && !getDeviceModel().contains("LEX C10")) {
            if (!getDeviceModel().contains("sq80x") && !getDeviceModel().contains("VanGogh") && !getDeviceModel().contains("EVOLVE")) {
                return false;
            }
            DebugLog.log("DeviceSpecificConfiguration", "isPlayInCallToneUsingSoundpool is true");
            return true;
        }
        DebugLog.log("DeviceSpecificConfiguration", "isPlayInCallToneUsingSoundpool is true");
        return true;
    }

    public static boolean isMslbOrLexL11() {
        String model = Build.MODEL;
        return model.contains("MSLB-MKZ") || model.contains("LEX L11") || model.contains("LEXL11");
    }

    public static boolean isNotXp3900() {
        return !getDeviceModel().contains("XP3900");
    }

    /**
     * Without a server value, the two lists are checked in turn and a match in either returns
     * true.
     */
    public static boolean isNativeVolumeLevelRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("naiveVolLevelReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "naiveVolLevelReq:" + LcmsDeviceSpecificConfiguration.getInstance().getNaiveVolLevelReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getNaiveVolLevelReq();
        }
        if (!getDeviceModel().contains("E4710") && !getDeviceModel().contains("E4610") && !getDeviceModel().contains("E4620")) {
            String model = Build.MODEL;
            if (!model.contains("XP5800") && !model.contains("XP3800") && !model.contains("XP3900") && !getDeviceModel().contains("E4750")
                    && !getDeviceModel().contains("E4810") && !getDeviceModel().contains("sq80x") && !getDeviceModel().contains("toronto_sd7")
                    && !getDeviceModel().contains("VanGogh")) {
                return false;
            }
        }
        return true;
    }

    public static boolean isXpFamilyWithXp5900() {
        return getDeviceModel().contains("XP5800") || getDeviceModel().contains("XP3800") || getDeviceModel().contains("XP3900") || getDeviceModel().contains("XP5900");
    }

    public static boolean isVibratorSupported() {
        AppEnvironment.getInstance();
        // The vibrator service is fetched for every model, though one model is answered false
        // without asking it.
        Vibrator vibrator = (Vibrator) AppEnvironment.getContext().getSystemService("vibrator");
        boolean vibratorSupportedFlag;
        if (Build.MODEL.contains("MSLB-MKZ")) {
            vibratorSupportedFlag = false;
        } else {
            // hasVibrator reports whether the hardware has a vibrator; getDeviceConfigInfo and
            // getUiFeaturesAccessibility both use this result.
            vibratorSupportedFlag = vibrator.hasVibrator();
        }
        DebugLog.log("DeviceSpecificConfiguration", "----isVibratorSupported()-----" + vibratorSupportedFlag);
        return vibratorSupportedFlag;
    }

    public static boolean isXp3900Alt() {
        if (getDeviceModel().contains("XP3900")) {
            return true;
        }
        return false;
    }

    public static boolean isEvolveSqVanGoghOrEsn() {
        // && binds tighter than ||: the first three substrings match for any package, while the
        // last three models count only when the package name contains one package string.
        return getDeviceModel().contains("EVOLVE") || getDeviceModel().contains("sq80x") || getDeviceModel().contains("VanGogh") || AppManager.getInstance().getContext()
                .getPackageName().contains("com.zalvidor.esnptt")
                && (getDeviceModel().contains("SM-G888F") || getDeviceModel().contains("SM-G889F") || getDeviceModel().equals("R5"));
    }

    /**
     * Tests GlobalSettingsAgent.btDeviceName, a different field from the btAccessoryName read by
     * isBtAccessoryRockerKeySupported.
     */
    public static boolean isSonicBtAccessory() {
        DebugLog.log("DeviceSpecificConfiguration", "isSonicBTAccessary GlobalSettingsAgent.btDeviceName()= " + GlobalSettingsAgent.btDeviceName);
        if (GlobalSettingsAgent.btDeviceName.contains("BTRSM1007638")) {
            return true;
        }
        return false;
    }

    public static boolean isE46Family() {
        return getDeviceModel().contains("E4610") || getDeviceModel().contains("E4810") || getDeviceModel().contains("E4620");
    }

    public static int getAudioModeFromSettings() {
        // The stored profile decides only when audio profiles are supported, a profile is stored
        // and GlobalSettingsAgent reports activation; otherwise control falls to the routing state
        // below.
        if (FeatureFlags.audioProfilesSupported) {
            String audioProfile = SettingsStore.getInstance().getAudioProfile();
            boolean subscriptionEnabled = GlobalSettingsAgent.getInstance().isActivated();
            if (audioProfile != null && subscriptionEnabled) {
                // The stored profile must be a numeric string after trimming; Integer.parseInt
                // throws NumberFormatException otherwise. The source and stream readers parse it
                // the same way.
                int profile = Integer.parseInt(audioProfile.trim());
                // Profiles 0, 1 and 4 give MODE_IN_COMMUNICATION and 2 and 3 give MODE_IN_CALL,
                // matching the triples syncAudioProfile assigns; any other number returns 0.
                // Example: a stored " 3" trims to 3 and yields MODE_IN_CALL.
                if (profile != 0 && profile != 1) {
                    if (profile == 2 || profile == 3) {
                        return AudioManager.MODE_IN_CALL;
                    }
                    if (profile != 4) {
                        return 0;
                    }
                }
                return AudioManager.MODE_IN_COMMUNICATION;
            }
        }
        // With AudioRoutingState inactive the model default from getDefaultAudioMode applies;
        // while it is active, its mode override is returned instead.
        if (!AudioRoutingState.getInstance().isActive()) {
            return getDefaultAudioMode();
        }
        return AudioRoutingState.getInstance().getAudioModeOverride();
    }

    public static boolean isSpecialTabletModelF() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x") || model.contains("toronto_sd7");
    }

    /**
     * Four models get the vector variant of the pending presence alert type; all others get the
     * plain one.
     */
    public static AlertNotifier.AlertType getPresenceType() {
        if (!getDeviceModel().contains("E4610") && !getDeviceModel().contains("E4810") && !getDeviceModel().contains("E4811") && !getDeviceModel().contains("E4620")) {
            return AlertNotifier.AlertType.ENUM_PRESENCE_PENDING;
        }
        return AlertNotifier.AlertType.ENUM_PRESENCE_PENDING_VECTOR;
    }

    public static boolean isNotVanGoghOrSq80xAlt() {
        String model = Build.MODEL;
        return !model.contains("VanGogh") && !model.contains("sq80x");
    }

    /**
     * Models listed here have both touch and a D-pad; isTouchScreenDevice answers false for them
     * even when the touchscreen feature is present.
     */
    public static boolean isTouchAndDpadDevice() {
        String model = Build.MODEL;
        if (!model.contains("DH-A101B-SA") && !model.contains("RG310") && !model.contains("RG160") && !model.contains("DH-B310K")
                && !model.contains("Ex-Handy 10 ROW") && !model.contains("DH-B210B-SA") && !model.contains("RG400")
                && !model.contains("H240S") && !model.contains("RG170") && !getDeviceModel().contains("ur7_row") && !model.contains("ur7_msi")
                && !model.contains("M16") && !model.contains("S22 FLIP")) {
            DebugLog.log("[DeviceSpecificConfiguration]", "Touch Supported Devices");
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "Touch and Dpad Supported Devices");
        return true;
    }

    public static boolean isCcFeatureEnabledForIpv6() {
        DebugLog.log("DeviceSpecificConfiguration", "------- isCCFeatureEnabledForIPV6Clients---------True");
        return true;
    }

    /**
     * Without a server value, true for every model except three.
     */
    public static boolean isVoiceCallRouteSpeakerEnabled() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("stVceCallAudRoutThrdenSpkPhn")) {
            DebugLog.log("[Parameter from LCMS server:]", "stVceCallAudRoutThrdenSpkPhn:" + LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdenSpkPhn());
            return LcmsDeviceSpecificConfiguration.getInstance().getStVceCallAudRoutThrdenSpkPhn();
        }
        String model = Build.MODEL;
        return !model.contains("XP7700") && !model.contains("XP3800") && !model.contains("XP3900");
    }

    public static boolean isFeaturePhoneModel() {
        return getDeviceModel().contains("E6820") || getDeviceModel().contains("E6810") || getDeviceModel().contains("Nexus 6") || getDeviceModel().contains("XT1585")
                || getDeviceModel().contains("K88") || getDeviceModel().contains("RG720") || getDeviceModel().contains("MotoE2(4G-LTE)")
                || getDeviceModel().contains("XP3800") || getDeviceModel().contains("XP3900") || getDeviceModel().contains("RG170")
                || getDeviceModel().contains("XP5800") || getDeviceModel().contains("iX101D1") || getDeviceModel().contains("MSLB-MKZ");
    }

    public static boolean isNotE4830() {
        return !getDeviceModel().contains("E4830");
    }

    /**
     * Drives getVoiceCallAudioRouteDelay's choice of 2000 or 0.
     */
    public static boolean isNotG975OrG970() {
        return !getDeviceModel().contains("SM-G975U") && !getDeviceModel().contains("SM-G970U");
    }

    public static boolean isXp8800() {
        if (getDeviceModel().contains("XP8800")) {
            return true;
        }
        return false;
    }

    /**
     * Two models get 600 in any state, one model gets 950 only while CallSessionManager reports a
     * call in progress, and all others get 500.
     */
    public static long getCallSetupDelay() {
        if (!getDeviceModel().contains("SM-G970U") && !getDeviceModel().contains("C6930")) {
            if (getDeviceModel().contains("RG170") && CallSessionManager.getInstance().isCallInProgress()) {
                return 950L;
            }
            return 500L;
        }
        return 600L;
    }

    public static boolean isWvSfwLayType() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("wvSFWLayType")) {
            DebugLog.log("[Parameter from LCMS server:]", "wvSFWLayType:" + LcmsDeviceSpecificConfiguration.getInstance().getWvSFWLayType());
            return LcmsDeviceSpecificConfiguration.getInstance().getWvSFWLayType();
        }
        if (Build.MODEL.contains("AX1030")) {
            return true;
        }
        return false;
    }

    public static boolean isNatDlSupported() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isNatDlSupDev")) {
            DebugLog.log("[Parameter from LCMS server:]", "isNatDlSupDev:" + LcmsDeviceSpecificConfiguration.getInstance().getIsNatDlSupDev());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsNatDlSupDev();
        }
        String model = Build.MODEL;
        return model.contains("E4710") || model.contains("E4750") || getDeviceModel().contains("E4620") || model.contains("XP3800")
                || model.contains("XP3900") || model.contains("XP5800") || model.contains("E4610")
                || getDeviceModel().contains("Ex-Handy 10 ROW") || model.contains("ur7_msi") || model.contains("S22 FLIP")
                || getDeviceModel().contains("M16") || getDeviceModel().contains("ur7_row") || getDeviceModel().contains("RG170");
    }

    public static boolean shouldAcquireOrReleaseFloor(long position) {
        String model = Build.MODEL;
        DebugLog.log("[DeviceSpecificConfiguration]", "android.os.Build.MODEL = " + model);
        // With the server enabled, the server press value is the only limit; no model list is
        // consulted on this path.
        if (FeatureFlags.lcmsEnabled) {
            DebugLog.log("[DeviceSpecificConfiguration]", " shouldAcquireOrReleaseFloorOnHeadsetHookPressed()--->From LCMS Server accessorypressvalue:" + LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue());
            if (FeatureFlags.accessoryCompatibilitySupported) {
                String accessoryPosition = SettingsStore.getInstance().getAccessoryPosition();
                // A null stored accessory position is treated as "0", on this path and the next.
                if (accessoryPosition == null) {
                    accessoryPosition = "0";
                }
                // Refused when the stored position is anything other than "0", "1" or "2", or when
                // position exceeds the server value; equal is accepted. Example: server value 200,
                // stored "1" and position 150 give true.
                if (!accessoryPosition.equals("0") && !accessoryPosition.equals("1") && !accessoryPosition.equals("2")
                        || position > LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue()) {
                    return false;
                }
                DebugLog.log("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported " + accessoryPosition + "th  position = " + position);
                return true;
            }
            // Without accessory compatibility, position at or below the server press value is
            // accepted.
            if (position <= LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue()) {
                return true;
            }
            LcmsDeviceSpecificConfiguration.getInstance().getAccessorypressvalue();
            return false;
        }
        // Local limits by stored accessory position: 200 for "0", 10 for "1", 5 for "2"; any other
        // stored value gives false. Example: stored "1" and position 12 give false.
        if (FeatureFlags.accessoryCompatibilitySupported) {
            String accessoryPosition = SettingsStore.getInstance().getAccessoryPosition();
            if (accessoryPosition == null) {
                accessoryPosition = "0";
            }
            if (accessoryPosition.equals("0") && position <= 200L) {
                DebugLog.log("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported 0th  position = " + position);
                return true;
            }
            if (accessoryPosition.equals("1") && position <= 10L) {
                DebugLog.log("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported 1th  position = " + position);
                return true;
            }
            if (accessoryPosition.equals("2") && position <= 5L) {
                DebugLog.log("[DeviceSpecificConfiguration]", "accessoryCompatibilitySupported 2nd  position = " + position);
                return true;
            }
            return false;
        }
        // From here the model sets the limit, first match wins: 150 for the first group, then 10,
        // then below 25, then 20, then 30, and 200 for all other models.
        if (!getDeviceModel().contains("Pixel 3") && !model.contains("Pixel") && !model.contains("Pixel XL")) {
            if (!getDeviceModel().contains("S50c") && !model.contains("NE-201A1A") && !model.contains("SP01") && !model.contains("FZ-X1")
                    && !model.contains("C811") && !model.contains("LG-H850") && !model.contains("H960") && !model.contains("LG-H700")
                    && !model.contains("SM-G950U") && !model.contains("SM-G955W") && !model.contains("SM-G950W")
                    && !model.contains("BBB100-1") && !model.contains("XP5800") && !model.contains("XP3800")
                    && !model.contains("XP3900") && !model.contains("STV100-3") && !model.contains("STH100-1")
                    && !model.contains("TC55") && !model.contains("SM-G892A") && !model.contains("LEX L10ig") && !model.contains("TC56")
                    && !getDeviceModel().equals("LEX L10i") && !getDeviceModel().equals("SM-G960U") && !getDeviceModel().equals("SM-G965U")
                    && !getDeviceModel().equals("SM-N960U") && !getDeviceModel().contains("LM-V350") && !getDeviceModel().contains("SM-G975U")
                    && !getDeviceModel().contains("SM-G973U") && !getDeviceModel().contains("SM-G970U") && !getDeviceModel().contains("SM-G977U")
                    && !getDeviceModel().contains("Nexus 5X") && !getDeviceModel().contains("SM-A515F")) {
                if (!getDeviceModel().contains("SM-G930") && !isLexL11() && !getDeviceModel().contains("S48c") && !getDeviceModel().contains("TC57")) {
                    if (!getDeviceModel().contains("SM-G891A") && !getDeviceModel().contains("LG-V520") && !getDeviceModel().contains("SM-G935V")
                            && !getDeviceModel().contains("K81") && !getDeviceModel().contains("K88") && !getDeviceModel().contains("SM-N950U")
                            && !getDeviceModel().contains("S31") && !getDeviceModel().contains("IS520_1")) {
                        if (!getDeviceModel().contains("FZ-N1") && !getDeviceModel().contains("SM-G736U") && !getDeviceModel().contains("SM-G736W")) {
                            if (position <= 200L) {
                                // Within 200, a press of 30 or less is refused on two models
                                // unless isHwDevModKyo holds; every other model accepts it.
                                // Example: position 20 on one of those two gives false, position
                                // 31 gives true.
                                return position > 30L || isHwDevModKyo() || !getDeviceModel().contains("SM-T387V") && !getDeviceModel().contains("E7110");
                            }
                            return false;
                        }
                        return position <= 30L;
                    }
                    return position <= 20L;
                }
                // Accepts 0 to 24; 25 and above are refused.
                if (position >= 25L) {
                    return false;
                }
                return position < 25L;
            }
            return position <= 10L;
        }
        return position <= 150L;
    }

    public static boolean isRgAccessoryModel() {
        return getDeviceModel().contains("RG720") || getDeviceModel().contains("IS520_1") || getDeviceModel().contains("RG725") || getDeviceModel().contains("PSM01E")
                || getDeviceModel().contains("RG760") || getDeviceModel().contains("RG650");
    }

    public static boolean isCoronaBtAccessory() {
        DebugLog.log("DeviceSpecificConfiguration", "isCoronaBTAccessary GlobalSettingsAgent.btDeviceName()= " + GlobalSettingsAgent.btDeviceName);
        // && binds tighter than ||: the first two names count only while isAlwaysBtRoutingRequired
        // is false, the other four names count regardless.
        return !isAlwaysBtRoutingRequired() && (GlobalSettingsAgent.btDeviceName.contains("WM500") || GlobalSettingsAgent.btDeviceName.contains("MSI_GATT"))
                || GlobalSettingsAgent.btDeviceName.contains("JBL GO 2") || GlobalSettingsAgent.btDeviceName.contains("JBL Charge")
                || GlobalSettingsAgent.btDeviceName.contains("WP300") || GlobalSettingsAgent.btDeviceName.contains("BT_RSM_PTT_E4:C1");
    }

    /**
     * Without a server value, true unless the model matches one of five entries.
     */
    public static boolean isSetModeRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isSetModeReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isSetModeReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsSetModeReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsSetModeReq();
        }
        String model = Build.MODEL;
        return !model.contains("SGH-I547C") && !model.contains("SGH-I547") && !model.contains("XP8800") && !model.contains("XP3800")
                && !model.contains("XP5800");
    }

    /**
     * Negation of isPlayInCallToneUsingSoundpool, server override included.
     */
    public static boolean isSoundpoolEnabledDevice() {
        if (isPlayInCallToneUsingSoundpool()) {
            DebugLog.log("DeviceSpecificConfiguration", "---isSoundpoolDisabledDevices() returing false for LEX devices---");
            return false;
        }
        DebugLog.log("DeviceSpecificConfiguration", "isPlayInCallToneUsingSoundpool is true");
        return true;
    }

    public static boolean isBleAclConnRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isBleAclConnReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isBleAclConnReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsBleAclConnReq());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsBleAclConnReq();
        }
        return !getDeviceModel().contains("Nexus 6");
    }

    public static boolean isT21gAlt() {
        if (getDeviceModel().contains("T21G")) {
            return true;
        }
        return false;
    }

    /**
     * Needs both one package name and one model.
     */
    public static boolean isHomeMccMncNotAvailable() {
        if (AppEnvironment.getContext().getPackageName().equals("com.verizon.pushtotalkplus") && getDeviceModel().contains("S50c")) {
            DebugLog.log("DeviceSpecificConfiguration", "------- isHomeMCCMNCNotAvailable---------True");
            return true;
        }
        DebugLog.log("DeviceSpecificConfiguration", "------- isHomeMCCMNCNotAvailable---------false");
        return false;
    }

    /**
     * False only for one model above API 29 (VERSION_CODES.Q); every other case gives true.
     */
    public static boolean isSetAvatarUsingContentResolver() {
        DebugLog.log("DeviceSpecificConfiguration", "setAvtarUsingContentRslvr");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Build.MODEL.contains("Pixel 2")) {
            DebugLog.log("DeviceSpecificConfiguration", "setAvtarUsingContentRslvr false");
            return false;
        }
        return true;
    }

    public static int getToneStreamType(long toneId) {
        // Both headset states are read first; later branches compare them with equals.
        BluetoothHeadsetState btHeadsetState = AppEnvironment.getInstance().getBluetoothHeadsetState();
        WiredHeadsetState wiredHeadsetState = AppEnvironment.getInstance().getWiredHeadsetState();
        // From API 34 (UPSIDE_DOWN_CAKE), a Bluetooth audio route returns the literal 6 before any
        // tone or model rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && AudioRouteManager.getInstance(AppManager.getInstance().getContext()).getAudioRoute() == AudioRouteManager.AudioRoute.ENUM_ROUTE_TO_BT) {
            DebugLog.log("[DeviceSpecificConfiguration]", "Use Bluetooth Stream type for Android 14 devices when BT is connected...");
            return 6;
        }
        String model = Build.MODEL;
        // One model plays tones 23, 24 and 25 on STREAM_MUSIC; on other models tone 25 takes the
        // default stream in the next test.
        if (model.contains("Nexus 5X") && (toneId == 23L || toneId == 24L || toneId == 25L)) {
            DebugLog.log("ContentValues", "PlayInCallTonethread lStreamType for Nexus BTLE/endcall Tone:3");
            return AudioManager.STREAM_MUSIC;
        }
        if (toneId == 25L) {
            return getDefaultAudioStream();
        }
        // Tones 38, 70, 66 and 54 skip to the end, where one exact model gets STREAM_NOTIFICATION
        // and others the default stream; tones 56 and 64 take the default stream except on one
        // model, which gets STREAM_VOICE_CALL.
        if (toneId != 38L && toneId != 70L && toneId != 66L && toneId != 54L) {
            if (toneId != 56L && toneId != 64L) {
                // With speaker routing, in-call tones and other tones follow separate model rules;
                // without it, headsets and call state decide further down.
                if (AudioOutputState.getInstance().isSpeakerRouted()) {
                    if (AppEnvironment.getInstance().isInCallTone(toneId)) {
                        // An active cellular call puts in-call tones on STREAM_VOICE_CALL on every
                        // model.
                        if (AppEnvironment.getInstance().isInCellularCall()) {
                            return AudioManager.STREAM_VOICE_CALL;
                        }
                        model.contains("TC55");
                        // Models matching this list play in-call tones on STREAM_MUSIC; one entry
                        // counts only while a wired headset is connected.
                        if (!model.contains("TC56") && !model.contains("RG310") && !getDeviceModel().contains("TC57X")
                                && (!model.contains("XP7700") || !wiredHeadsetState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED))
                                && !model.contains("FZ-X1") && !model.contains("XP8800") && !model.contains("TC57")
                                && !getDeviceModel().equals("TC57X") && !getDeviceModel().equals("toronto_sd7") && !model.contains("RG760")
                                && !model.contains("UV350")) {
                            // Next, three models, or one model when s3Flag is set or the tone is
                            // 17 and feature 9 is present, get STREAM_VOICE_CALL.
                            if (!model.contains("RG730") && !model.contains("RG220") && !model.contains("E6782")
                                    && (!getDeviceModel().contains("XP7700") || !GlobalSettingsAgent.s3Flag && toneId != 17L || !AppManager.getInstance().hasFeature(9))) {
                                // Last, two models, or one model for tone 40 only, use
                                // STREAM_NOTIFICATION; everything else takes
                                // getDefaultAudioStream.
                                if (!getDeviceModel().equals("sq80x") && !getDeviceModel().contains("VanGogh")
                                        && (!model.contains("SM-G889F") || toneId != 40L)) {
                                    return getDefaultAudioStream();
                                }
                                return AudioManager.STREAM_NOTIFICATION;
                            }
                            return AudioManager.STREAM_VOICE_CALL;
                        }
                        return AudioManager.STREAM_MUSIC;
                    }
                    DebugLog.log("[DeviceSpecificConfiguration]", "IPA/MCA Tone Play ");
                    // For a non-in-call tone on speaker, an active cellular call or music playback
                    // returns 0 before any model rule.
                    if (!AppEnvironment.getInstance().isInCellularCall() && !AppManager.getInstance().isMusicActive()) {
                        // These models play non-in-call tones on STREAM_MUSIC, except tone 3 on
                        // one of them, which uses STREAM_VOICE_CALL.
                        if (!model.contains("XP7700") && !model.contains("TC55") && !getDeviceModel().equals("TC57X") && !model.contains("TC56")
                                && !getDeviceModel().contains("T21G")) {
                            // Listed models get STREAM_VOICE_CALL. Reaching the notification path
                            // also needs a touch screen or one of two exact models, so a non-touch
                            // model outside those two gets STREAM_VOICE_CALL.
                            if (!getDeviceModel().contains("AX1030") && !getDeviceModel().contains("AX570") && !getDeviceModel().contains("Y360-U23")
                                    && !getDeviceModel().contains("cp200_row") && !getDeviceModel().contains("RG220") && !model.contains("E6790")
                                    && !getDeviceModel().equals("SM-G965U") && !getDeviceModel().equals("SM-G960U") && !getDeviceModel().equals("SM-N960U")
                                    && !getDeviceModel().contains("SM-N960U") && !getDeviceModel().contains("IS530") && !isLexL11()
                                    && (isTouchScreenDevice() || getDeviceModel().equals("XP3900") || getDeviceModel().equals("S22 FLIP"))
                                    && !getDeviceModel().contains("Pixel 3")) {
                                // With accessory audio active the tone follows the default stream
                                // instead of notifications.
                                if (CallSessionManager.getInstance().isAccessoryAudioActive()) {
                                    return getDefaultAudioStream();
                                }
                                return AudioManager.STREAM_NOTIFICATION;
                            }
                            return AudioManager.STREAM_VOICE_CALL;
                        }
                        DebugLog.log("[DeviceSpecificConfiguration]", "Soinm,TC55,Kyocera: STREAM_MUSIC");
                        if (getDeviceModel().contains("T21G") && toneId == 3L) {
                            return AudioManager.STREAM_VOICE_CALL;
                        }
                        return AudioManager.STREAM_MUSIC;
                    }
                    return AudioManager.STREAM_VOICE_CALL;
                }
                // Off speaker, a wired headset sends tones to STREAM_VOICE_CALL except on three
                // models, which use STREAM_MUSIC.
                if (wiredHeadsetState.equals(WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED)) {
                    isTc55();
                    if (!model.contains("XP7700") && !getDeviceModel().equals("TC57X") && !model.equals("R5")) {
                        return AudioManager.STREAM_VOICE_CALL;
                    }
                    return AudioManager.STREAM_MUSIC;
                }
                // A connected Bluetooth headset counts only once SCO has been requested, per
                // GlobalSettingsAgent.isBtScoCalled.
                if (btHeadsetState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED) && GlobalSettingsAgent.getInstance().isBtScoCalled()) {
                    return AudioManager.STREAM_VOICE_CALL;
                }
                // Outside in-call tones and accessory audio, tones use STREAM_NOTIFICATION, except
                // an earpiece case for two models: one for tones other than 1 and 2, the other for
                // tone 1 only.
                if (!AppEnvironment.getInstance().isInCallTone(toneId) && !CallSessionManager.getInstance().isAccessoryAudioActive()) {
                    if (!AppEnvironment.getInstance().isInCallTone(toneId) && !AudioOutputState.getInstance().isSpeakerRouted()
                            && (model.contains("SM-N960U") && toneId != 2L && toneId != 1L || model.contains("SM-G889F") && toneId == 1L)) {
                        DebugLog.log("[DeviceSpecificConfiguration]", "On Earpeice, Set Stream as voice call for Note 9/Samsung ESN S9 ");
                        return AudioManager.STREAM_VOICE_CALL;
                    }
                    return AudioManager.STREAM_NOTIFICATION;
                }
                if (AppEnvironment.getInstance().isInCellularCall()) {
                    return AudioManager.STREAM_VOICE_CALL;
                }
                // With no cellular call, these models send the remaining tones to STREAM_MUSIC;
                // one entry counts only when feature 9 is absent.
                if (getDeviceModel().contains("XP7700") && !AppManager.getInstance().hasFeature(9) || model.contains("TC55") || model.contains("RG310")
                        || getDeviceModel().equals("TC57X") || model.contains("RG500")) {
                    return AudioManager.STREAM_MUSIC;
                }
                // Three models, or the feature-9 case of one model, end on STREAM_VOICE_CALL; all
                // others continue to the accessory check.
                if (!model.contains("RG730") && !model.contains("RG220") && (!getDeviceModel().contains("XP7700") || !AppManager.getInstance().hasFeature(9))
                        && !model.contains("E6782")) {
                    // With accessory audio active, tones 41, 51, 52, 57 and 55 go to
                    // STREAM_NOTIFICATION; other tones take the default stream.
                    if (CallSessionManager.getInstance().isAccessoryAudioActive() && (toneId == 41L || toneId == 51L || toneId == 52L || toneId == 57L || toneId == 55L)) {
                        return AudioManager.STREAM_NOTIFICATION;
                    }
                    return getDefaultAudioStream();
                }
                return AudioManager.STREAM_VOICE_CALL;
            }
            if (getDeviceModel().contains("SM-J320V")) {
                return AudioManager.STREAM_VOICE_CALL;
            }
            return getDefaultAudioStream();
        }
        if (getDeviceModel().equals("C6930")) {
            return AudioManager.STREAM_NOTIFICATION;
        }
        return getDefaultAudioStream();
    }

    public static boolean isNeverSupported() {
        getDeviceModel().contains("SM-G889F");
        return false;
    }

    public static int getAudioSourceFromSettings() {
        String audioProfile = SettingsStore.getInstance().getAudioProfile();
        boolean subscriptionEnabled = GlobalSettingsAgent.getInstance().isActivated();
        if (FeatureFlags.audioProfilesSupported && audioProfile != null && subscriptionEnabled) {
            int profile = Integer.parseInt(audioProfile.trim());
            // Profile 1 gives VOICE_COMMUNICATION; 0, 2, 3 and 4 give MIC, matching
            // syncAudioProfile's triples; any other number returns 0.
            if (profile != 0) {
                if (profile == 1) {
                    return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
                }
                if (profile != 2 && profile != 3 && profile != 4) {
                    return 0;
                }
            }
            return MediaRecorder.AudioSource.MIC;
        }
        // Falls back like getAudioModeFromSettings: the model default while AudioRoutingState is
        // inactive, its source override while active.
        if (!AudioRoutingState.getInstance().isActive()) {
            return getDefaultAudioSource();
        }
        return AudioRoutingState.getInstance().getAudioSourceOverride();
    }

    public static boolean isAx1030Family() {
        return getDeviceModel().contains("AX1030") || getDeviceModel().contains("AX570") || getDeviceModel().contains("Y360-U23") || getDeviceModel().contains("RG220");
    }

    /**
     * Returns a resource name string, not an id; the vector variant goes to three models, one
     * fewer than getPresenceType.
     */
    public static String getPresencePendingResource() {
        if (!getDeviceModel().contains("E4610") && !getDeviceModel().contains("E4810") && !getDeviceModel().contains("E4620")) {
            return "presence_sb_pending";
        }
        return "presence_sb_pending_vector";
    }

    public static int getInCallModeChange(boolean isSpeakerOn) {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isModeChangeReqInCall")) {
            DebugLog.log("[Parameter from LCMS server:]", "isModeChangeReqInCall:" + LcmsDeviceSpecificConfiguration.getInstance().getIsModeChangeReqInCall());
            // A server value of true returns 0 with the speaker on and 3 with it off; a server
            // value of false does not return, so the model rules below still apply.
            if (LcmsDeviceSpecificConfiguration.getInstance().getIsModeChangeReqInCall()) {
                if (isSpeakerOn) {
                    return 0;
                }
                return 3;
            }
        }
        if (getDeviceModel().contains("TC75")) {
            if (isSpeakerOn) {
                return 0;
            }
            return 3;
        }
        // This model changes only with the speaker on, returning 3; with it off the model falls to
        // -2 like every unlisted model.
        if (getDeviceModel().contains("SM-T727V") && isSpeakerOn) {
            return 3;
        }
        return -2;
    }

    public static boolean isNotE4710() {
        return !getDeviceModel().contains("E4710");
    }

    /**
     * Follows isTablet, including the model that isTablet forces to true.
     */
    public static boolean isCcForTabletEnabled() {
        if (isTablet()) {
            DebugLog.log("DeviceSpecificConfiguration", "------- isCCForTabletEnabled returned true");
            return true;
        }
        return false;
    }

    public static boolean isCloseBtSco() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("clsBtSco")) {
            DebugLog.log("[Parameter from LCMS server:]", "clsBtSco:" + LcmsDeviceSpecificConfiguration.getInstance().getClsBtSco());
            return LcmsDeviceSpecificConfiguration.getInstance().getClsBtSco();
        }
        String model = Build.MODEL;
        return model.contains("SM-T217A") || model.contains("LG-V930") || model.contains("AX1030") || model.contains("RG310")
                || model.contains("RG160");
    }

    public static boolean isNexus6OrE2() {
        return getDeviceModel().contains("Nexus 6") || getDeviceModel().contains("Nexus 5X") || getDeviceModel().contains("RG720")
                || getDeviceModel().contains("MotoE2(4G-LTE)") || getDeviceModel().contains("iX101D1") || getDeviceModel().contains("MSLB-MKZ");
    }

    public static List<Integer> getNavigationKeyCodes(String deviceModel) {
        // The deviceModel argument is not used; every caller gets the same thirteen codes.
        // keyCodeFromString returns KEYCODE_UNKNOWN for a name the platform does not define, and
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(new Integer[]{KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_ENDCALL, KeyEvent.KEYCODE_SOFT_LEFT, KeyEvent.KEYCODE_SOFT_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_CALL, KeyEvent.KEYCODE_BACK, KeyEvent.keyCodeFromString("KEYCODE_LSK"),
                KeyEvent.keyCodeFromString("KEYCODE_CSK"), KeyEvent.keyCodeFromString("KEYCODE_RSK")});
    }

    public static boolean isTouchScreenDevice() {
        String model = Build.MODEL;
        // Two models count as touch screens without asking the package manager.
        if (!model.contains("sq80x") && !model.contains("VanGogh")) {
            // Otherwise the touchscreen system feature must be present and the model must not be a
            // touch-and-D-pad device.
            if (AppEnvironment.getContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
                if (isTouchAndDpadDevice()) {
                    DebugLog.log("[DeviceSpecificConfiguration]", "Touch-Screen NON Supported Device DEVICE_MODEL_BRAVO_KTPOWERTEL");
                    return false;
                }
                DebugLog.log("[DeviceSpecificConfiguration]", "Touch-Screen Supported Device");
                return true;
            }
            DebugLog.log("[DeviceSpecificConfiguration]", "Hard Key Supported Device");
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "Touch-Screen Supported Device for Taurus");
        return true;
    }

    public static boolean isFdsToBeDisabledForVzw() {
        DebugLog.log("DeviceSpecificConfiguration", "------ isFDSToBeDisabledForVzW return False");
        return false;
    }

    /**
     * 200 for two models, 150 for two others, 0 elsewhere; no server override.
     */
    public static long getStreamSwitchDelay() {
        if (!getDeviceModel().contains("RG220") && !getDeviceModel().contains("RG500")) {
            if (!getDeviceModel().contains("LG-H850") && !getDeviceModel().contains("LG-V520")) {
                return 0L;
            }
            return 150L;
        }
        return 200L;
    }

    public static boolean isLexL10() {
        return getDeviceModel().contains("LEX L10ig") || getDeviceModel().contains("LEX L10i");
    }

    public static boolean isVanGoghOrSq80xAlt() {
        String model = Build.MODEL;
        return model.contains("VanGogh") || model.contains("sq80x");
    }

    public static boolean isSamsungFlagshipOrXp() {
        return getDeviceModel().contains("SM-G975U") || getDeviceModel().contains("SM-G973U") || getDeviceModel().contains("SM-G960U")
                || getDeviceModel().contains("SM-G965U") || getDeviceModel().contains("SM-G950U") || getDeviceModel().contains("SM-G892A")
                || getDeviceModel().contains("SM-G970U") || getDeviceModel().contains("SM-G889F") || getDeviceModel().contains("XP3800")
                || getDeviceModel().contains("XP3900") || isLexL11();
    }

    public static boolean isPorterModeFlag() {
        if (FeatureFlags.porterMode) {
            return true;
        }
        return false;
    }

    /**
     * Negated list: true for any model matching none of the entries; a match logs and returns
     * false.
     */
    public static boolean isNotSamsungOrNote9Device() {
        if (!getDeviceModel().contains("SM-N960U") && !getDeviceModel().contains("SM-T387V") && !getDeviceModel().contains("SM-G900V")
                && !getDeviceModel().contains("SM-N910V") && !getDeviceModel().contains("SM-G935V") && !getDeviceModel().contains("SM-T377V")
                && !getDeviceModel().contains("SM-J320V") && !getDeviceModel().contains("SM-G950U") && !getDeviceModel().contains("SM-N950U")
                && !getDeviceModel().contains("SM-G960U") && !getDeviceModel().contains("SM-T378V") && !getDeviceModel().contains("SM-G973U")
                && !getDeviceModel().contains("SM-G977U") && !getDeviceModel().contains("SM-A102U") && !getDeviceModel().contains("SM-T727V")
                && !getDeviceModel().contains("SM-N976V") && !getDeviceModel().contains("SM-A505U") && !getDeviceModel().contains("SM-G715U")
                && !getDeviceModel().contains("SM-G988U") && !getDeviceModel().contains("SM-T307U")) {
            return true;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "returning false for Samsung Note 9 device");
        return false;
    }

    public static boolean doNotTurnONAudioModeFromEarPc() {
        if (getDeviceModel().contains("Ex-Handy 10 ROW")) {
            return true;
        }
        return false;
    }

    /**
     * When the server holds this parameter, its value still applies only to tones 9 and 40;
     * every other tone returns false.
     */
    public static boolean isDelayRequiredForSoundPoolTonePlay(int toneId) {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("delayreqdForSoundPoolTonePlay")) {
            DebugLog.log("[Parameter from LCMS server:]", "delayreqdForSoundPoolTonePlay:" + LcmsDeviceSpecificConfiguration.getInstance().getDelayreqdForSoundPoolTonePlay());
            return (toneId == 9 || toneId == 40)
                    && LcmsDeviceSpecificConfiguration.getInstance().getDelayreqdForSoundPoolTonePlay();
        }
        // getUnMuteMicDelay reads the server's sound-pool flag directly instead of calling this
        // method, so the model list here does not reach it.
        if (toneId == 9 || toneId == 40) {
            String model = Build.MODEL;
            if (model.contains("M16") || model.contains("LEX L11a") || model.contains("LEX L10ig") || model.contains("LEX L11e")
                    || model.contains("EVOLVE") || model.contains("E4810")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSGHToneNotReqd() {
        return getDeviceModel().contains("SGH-I547") || getDeviceModel().contains("C811") || getDeviceModel().contains("SGH-I547C")
                || getDeviceModel().contains("ONE TOUCH 4033X") || getDeviceModel().contains("cp200_row") || getDeviceModel().contains("5050A");
    }

    /**
     * Without a server value, 1000 for three models and 0 for every other model.
     */
    public static long getDelayAfterNetworkUp() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("dt_AftNwUp")) {
            DebugLog.log("[Parameter from LCMS server:]", "dt_AftNwUp:" + LcmsDeviceSpecificConfiguration.getInstance().getDt_AftNwUp());
            return LcmsDeviceSpecificConfiguration.getInstance().getDt_AftNwUp();
        }
        if (!getDeviceModel().contains("XT1254") && !getDeviceModel().contains("XT1585") && !getDeviceModel().contains("HTC6545LVW")) {
            return 0L;
        }
        DebugLog.log("DeviceSpecificConfiguration", "------- isdelayNeededAfterNetworkUp returned true");
        return 1000L;
    }

    public static boolean isXp5800Family() {
        return getDeviceModel().contains("XP5800") || getDeviceModel().contains("XP3800") || getDeviceModel().contains("XP3900");
    }

    public static boolean shouldAppLogoutOnSimRemoval() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("appLgotOnSimRem")) {
            DebugLog.log("[Parameter from LCMS server:]", "appLgotOnSimRem:" + LcmsDeviceSpecificConfiguration.getInstance().getappLgotOnSimRem());
            return LcmsDeviceSpecificConfiguration.getInstance().getappLgotOnSimRem();
        }
        String model = Build.MODEL;
        if (!model.contains("GT-I9100M") && !model.contains("SGH-I727")) {
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "shouldAppLogoutOnSimRemoval: Device detected which can remove sim directly ");
        return true;
    }

    /**
     * Checks the android.hardware.camera feature through the given context's package manager.
     */
    public static boolean isCameraAvailable(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            return true;
        }
        return false;
    }

    public static boolean isHeadsetHookModel() {
        return getDeviceModel().contains("SM-G390W") || getDeviceModel().contains("SM-G889F") || getDeviceModel().contains("TC56")
                || getDeviceModel().contains("SM-G736U") || getDeviceModel().contains("T21G");
    }

    public static int getAudioStreamFromSettings() {
        String audioProfile = SettingsStore.getInstance().getAudioProfile();
        boolean subscriptionEnabled = GlobalSettingsAgent.getInstance().isActivated();
        if (FeatureFlags.audioProfilesSupported && audioProfile != null && subscriptionEnabled) {
            int profile = Integer.parseInt(audioProfile.trim());
            // Profiles 3 and 4 give STREAM_MUSIC; every other number, unknown ones included, gives
            // STREAM_VOICE_CALL. Example: a stored "2" yields STREAM_VOICE_CALL.
            if (profile != 3 && profile != 4) {
                return AudioManager.STREAM_VOICE_CALL;
            }
            return AudioManager.STREAM_MUSIC;
        }
        // Falls back to the model default or the routing stream override, as the mode and source
        // readers do.
        if (!AudioRoutingState.getInstance().isActive()) {
            return getDefaultAudioStream();
        }
        return AudioRoutingState.getInstance().getStreamOverride();
    }

    public static boolean isRestoreAudioModeRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isRestAudModeReqi")) {
            DebugLog.log("[Parameter from LCMS server:]", "isRestAudModeReqi:" + LcmsDeviceSpecificConfiguration.getInstance().getIsRestAudModeReqi());
            return LcmsDeviceSpecificConfiguration.getInstance().getIsRestAudModeReqi();
        }
        return getDeviceModel().contains("SM-G890A") || getDeviceModel().contains("E4710") || getDeviceModel().contains("DH-B210B-SA") || isLexL11();
    }

    /**
     * Without a server value, six models have their own durations, checked in order; all others
     * get 700. getToneSleep returns this for most tones.
     */
    public static long getSleepDuration() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("getSlpDur")) {
            DebugLog.log("[Parameter from LCMS server:]", "getSlpDur:" + LcmsDeviceSpecificConfiguration.getInstance().getGetSlpDur());
            return LcmsDeviceSpecificConfiguration.getInstance().getGetSlpDur();
        }
        String model = Build.MODEL;
        if (model.contains("E6790")) {
            return 1600L;
        }
        if (model.contains("RG170")) {
            return 2500L;
        }
        if (model.contains("RG725")) {
            return 500L;
        }
        if (getDeviceModel().contains("SM-T387V")) {
            return 800L;
        }
        if (getDeviceModel().contains("SM-A102U")) {
            return 900L;
        }
        if (getDeviceModel().contains("PSM01E")) {
            return 2000L;
        }
        return 700L;
    }

    public static boolean isEmptyDialIntent(Intent intent, boolean isFromLauncher) {
        // The extra is read and logged before the model test, on every model.
        String phoneNumber = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
        DebugLog.log("[DeviceSpecificConfiguration]", "------------------------tel-------" + phoneNumber);
        // True only on one model when the intent carries no phone number extra, an outgoing call
        // is pending and the intent did not come from the launcher.
        if (getDeviceModel().contains("E4830") && phoneNumber == null && GlobalSettingsAgent.outgoingCallPending && !isFromLauncher) {
            DebugLog.log("[DeviceSpecificConfiguration]", "---------------RETURNED ---------true-----");
            return true;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "--------RETURNED-----false-------");
        return false;
    }

    public static boolean isOnKeyDownUpCallRequired() {
        if (!getDeviceModel().contains("Pixel 2") && !getDeviceModel().contains("Pixel 3 XL") && !getDeviceModel().contains("Pixel 3")
                && !getDeviceModel().contains("SM-N976V") && !getDeviceModel().contains("SM-T727V") && !getDeviceModel().contains("SM-F700U")
                && !getDeviceModel().contains("Pixel 4") && !getDeviceModel().contains("SM-A505U") && !getDeviceModel().contains("SM-G715U")) {
            return false;
        }
        DebugLog.log("[DeviceSpecificConfiguration]", "isOnKeyDownUpCallRequired...");
        return true;
    }

    public static boolean isH55tgOrH35ucAlt() {
        String model = Build.MODEL;
        return model.contains("H55TG") || model.contains("H35UC");
    }

    public static boolean isTaskOnCreate() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("taskOnCret")) {
            DebugLog.log("[Parameter from LCMS server:]", "taskOnCret:" + LcmsDeviceSpecificConfiguration.getInstance().getTaskOnCret());
            return LcmsDeviceSpecificConfiguration.getInstance().getTaskOnCret();
        }
        if (getDeviceModel().contains("XT1585")) {
            return true;
        }
        return false;
    }

    public static boolean isRg760() {
        if (getDeviceModel().contains("RG760")) {
            return true;
        }
        return false;
    }

    public static boolean isG925vOrG900v() {
        return getDeviceModel().contains("SM-G925V") || getDeviceModel().contains("SM-G900V");
    }

    public static boolean isTrsnGrpRequired() {
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("isTrsnGrpReq")) {
            DebugLog.log("[Parameter from LCMS server:]", "isTrsnGrpReq:" + LcmsDeviceSpecificConfiguration.getInstance().getIsTrsnGrpReq());
            if (LcmsDeviceSpecificConfiguration.getInstance().getIsTrsnGrpReq()) {
                return true;
            }
            return false;
        }
        String model = Build.MODEL;
        return model.contains("MotoE2") || model.contains("S50c");
    }

    public static boolean isXpOrRg725() {
        return getDeviceModel().contains("XP3800") || getDeviceModel().contains("XP3900") || getDeviceModel().contains("XP5800") || getDeviceModel().contains("RG170")
                || getDeviceModel().contains("RG725");
    }

    public static JSONObject getDeviceConfigInfo() {
        // Wi-Fi starts from FeatureFlags.useWifiSupported, which loadWifiConfig writes, and only
        // the four-model branch below clears it.
        boolean wifi = FeatureFlags.useWifiSupported;
        JSONObject jObject = new JSONObject();
        boolean gsm;
        boolean vibrator;
        boolean privacy;
        // Base values by device class, first match wins: one model reports none of the three;
        // tablets keep vibration only; one model's unmatched device-name variants lose GSM; the
        // four-model family and all other devices report all three.
        if (getDeviceModel().contains("SM-T217A")) {
            gsm = false;
            vibrator = false;
            privacy = false;
        } else if (isTablet()) {
            vibrator = true;
            gsm = false;
            privacy = false;
        } else if (getDeviceModel().contains("FZ-X1") && !getDeviceName().equals("FZ-X1VUC") && !getDeviceName().equals("FZ-X1VU")) {
            vibrator = true;
            privacy = true;
            gsm = false;
        } else if (getDeviceModel().contains("ONE TOUCH 4033X") || getDeviceModel().contains("ONE TOUCH 4033A")
                || getDeviceModel().contains("ONE TOUCH 5036A") || getDeviceModel().contains("5050A")) {
            gsm = true;
            vibrator = true;
            privacy = true;
            wifi = false;
        } else {
            gsm = true;
            vibrator = true;
            privacy = true;
        }
        // Server parameters then replace each base value independently of the others.
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("gsmCallSup")) {
            DebugLog.log("[Parameter from LCMS server:]", "gsmCallSup:" + LcmsDeviceSpecificConfiguration.getInstance().getGsmCallSup());
            gsm = LcmsDeviceSpecificConfiguration.getInstance().getGsmCallSup();
        }
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("vibAlertSupp")) {
            DebugLog.log("[Parameter from LCMS server:]", "vibAlertSupp:" + LcmsDeviceSpecificConfiguration.getInstance().getVibAlertSupp());
            vibrator = LcmsDeviceSpecificConfiguration.getInstance().getVibAlertSupp();
        }
        if (FeatureFlags.lcmsEnabled && LcmsDeviceSpecificConfiguration.getInstance().isParameterFromLcms("privModeSupp")) {
            DebugLog.log("[Parameter from LCMS server:]", "privModeSupp:" + LcmsDeviceSpecificConfiguration.getInstance().getPrivModeSupp());
            privacy = LcmsDeviceSpecificConfiguration.getInstance().getPrivModeSupp();
        }
        // Hardware checks run after the server values, so they win: no privacy mode on the
        // excluded model, and no vibration when isVibratorSupported is false.
        if (!isPrivacyModeSupported()) {
            privacy = false;
        }
        // RG930i always reports GSM call support
        boolean gsmCallSupport = true;
        if (!getDeviceModel().contains("RG930i")) {
            gsmCallSupport = gsm;
        }
        boolean vibrateAlert = !isVibratorSupported() ? false : vibrator;
        try {
            jObject.put("gsmCallSuppport", gsmCallSupport);
            jObject.put("vibrateAlertSupport", vibrateAlert);
            jObject.put("privacyModeSupport", privacy);
            jObject.put("useWifiSupport", wifi);
            jObject.put("isEarpieceSupported", isEarpieceSupported());
            jObject.put("isSoftVolumeSupported", isSoftVolumeSupported());
            // Browser support is included only when AppEnvironment reports feature 5; otherwise
            // the key is absent.
            if (AppEnvironment.getInstance().hasFeature(5)) {
                jObject.put("isBrowserSupport", isBrowserSupported());
            }
            jObject.put("deviceModel", getDeviceModel());
            jObject.put("isFakeDrx", isFakeDrxDevice());
            DebugLog.log("[DeviceSpecificConfiguration]", "getDeviceConfigInfo() JSON Object data = " + jObject);
        } catch (JSONException e) {
            // The object is still returned, holding whatever keys were put before the exception.
            e.printStackTrace();
        }
        return jObject;
    }

    public static boolean isE6810OrE6910() {
        return getDeviceModel().contains("E6810") || getDeviceModel().contains("E6910");
    }

    public static boolean isNotEvolve() {
        return !Build.MODEL.contains("EVOLVE");
    }

    public static boolean isPixel() {
        if (getDeviceModel().contains("Pixel")) {
            return true;
        }
        return false;
    }

    public static boolean isE4610OrE4810() {
        return getDeviceModel().contains("E4610") || getDeviceModel().contains("E4810");
    }

    /**
     * Wi-Fi use is a build switch; the ONE TOUCH and 5050A models never report it, as in
     * getDeviceConfigInfo.
     */
    public static void loadWifiConfig() {
        FeatureFlags.useWifiSupported = BuildFlags.wifiSupported && !isOneTouchFamily();
    }

    /**
     * True when the app may override the silent and do-not-disturb modes (notification policy
     * access granted).
     */
    public static boolean isSilentModeOverridden() {
        return ((NotificationManager) AppEnvironment.getContext().getSystemService("notification")).isNotificationPolicyAccessGranted();
    }

    // Answers GeneralUtilAccessor hands on: from the feature flags, the stored settings, the
    // session state in GlobalSettingsAgent and the platform.

    private static boolean isSettingOn(String name) {
        // Each switch below passes a fixed key to SettingsStore.isFeatureEnabled, so those key
        // strings must match the names the store holds.
        return SettingsStore.getInstance().isFeatureEnabled(name);
    }

    public static boolean isBroadcastEnabled() { return isSettingOn("broadcast"); }
    public static boolean isCallWaitingEnabled() { return isSettingOn("callWaiting"); }
    public static boolean isContactsEnabled() { return isSettingOn("contacts"); }
    public static boolean isDisclaimerEnabled() { return isSettingOn("disclaimer"); }
    public static boolean isEncryptionEnabled() { return isSettingOn("encryption"); }
    public static boolean isFadeEnabled() { return isSettingOn("fade"); }
    public static boolean isFavoritesEnabled() { return isSettingOn("favorites"); }
    public static boolean isHistoryEnabled() { return isSettingOn("history"); }
    public static boolean isInviteEnabled() { return isSettingOn("invite"); }
    public static boolean isMapEnabled() { return isSettingOn("map"); }
    public static boolean isMultiCallEnabled() { return isSettingOn("multiCall"); }
    public static boolean isPinEnabled() { return isSettingOn("pin"); }
    public static boolean isPushEnabled() { return isSettingOn("push"); }
    public static boolean isSearchEnabled() { return isSettingOn("search"); }
    public static boolean isSipEnabled() { return isSettingOn("sip"); }
    public static boolean isStartupComplete() { return isSettingOn("startupComplete"); }
    public static boolean isTrustedDevice() { return isSettingOn("trustedDevice"); }
    public static boolean isAlertsEnabled() { return FeatureFlags.emergencyAlertSupported; }
    public static boolean isVideoEnabled() { return FeatureFlags.mcVideoSupported; }
    /**
     * Passes the feature number straight to AppEnvironment.hasFeature.
     */
    public static boolean isFeatureAllowed(int feature) { return AppEnvironment.getInstance().hasFeature(feature); }
    /**
     * True while AudioRoutingState is active, the same condition under which the *FromSettings
     * methods return its overrides.
     */
    public static boolean isAudioRoutingEnabled() { return AudioRoutingState.getInstance().isActive(); }
    /**
     * Reports speaker routing, the same check getToneStreamType branches on.
     */
    public static boolean isSpeakerEnabled() { return AudioOutputState.getInstance().isSpeakerRouted(); }
    public static boolean isCallActive() { return CallSessionManager.getInstance().isCallInProgress(); }
    /**
     * Allowed exactly when no call is in progress.
     */
    public static boolean isOutgoingAllowed() { return !isCallActive(); }
    /**
     * Follows getPhoneType, so tablets and devices with feature 4 report false.
     */
    public static boolean isSmsEnabled() { return getPhoneType() != TelephonyManager.PHONE_TYPE_NONE; }
    public static int getAdminMode() { return GlobalSettingsAgent.getInstance().getDeviceModeSetting(); }
    public static String getServerUrl() { return AppController.getInstance().getServerProfile(); }
    public static String getUserId() { return GlobalSettingsAgent.getInstance().getSelfMobileNumber(); }
    /**
     * True whenever do-not-disturb is off.
     */
    public static boolean isAutoAnswerEnabled() { return !GlobalSettingsAgent.getInstance().isDndModeOn(); }
    public static boolean isAutoConnect() { return !GlobalSettingsAgent.getInstance().isManualLogout(); }
    /**
     * The context is not used; any carrier value other than ENUM_OFF_CARRIER counts as allowed.
     */
    public static boolean isCarrierAllowed(Context context) { return GlobalSettingsAgent.getInstance().carrier != Carrier.ENUM_OFF_CARRIER; }
    public static boolean isCdeEnabled() { return GlobalSettingsAgent.isCdeTransportConnected(); }
    public static boolean isChatEnabled() { return GlobalSettingsAgent.getInstance().isPtxTextEnabled(); }
    public static boolean isConnectedToPtt() { return GlobalSettingsAgent.getInstance().isLoggedIn(); }
    public static boolean isGeofenceEnabled() { return GlobalSettingsAgent.getInstance().isPtxGeofenceEnabled(); }
    /**
     * Any heartbeat timer above 0 counts; 0 or a negative value does not.
     */
    public static boolean isKeepAlive() { return GlobalSettingsAgent.getInstance().getSgwHbtTimer() > 0; }
    /**
     * channelId is not used; the answer is the negation of MCPTT support.
     */
    public static boolean isLegacyCall(long channelId) { return !GlobalSettingsAgent.getInstance().isMcpttSupported(); }
    public static boolean isMessagingEnabled() { return GlobalSettingsAgent.getInstance().isMcDataFeatureBitEnabled(); }
    /**
     * Any non-zero traffic separation state counts as secure mode.
     */
    public static boolean isSecureMode() { return GlobalSettingsAgent.getInstance().getSecureTrafficSeparationState() != 0; }
    public static boolean isTrafficEnabled() { return GlobalSettingsAgent.getInstance().isTrafficFlag(); }

    /**
     * Any one of a wired, USB or Bluetooth headset reported connected is enough.
     */
    public static boolean isHeadsetConnected() {
        AppEnvironment environment = AppEnvironment.getInstance();
        return environment.getWiredHeadsetState() == WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED
                || environment.getUsbHeadsetState() == UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED
                || environment.getBluetoothHeadsetState() == BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED;
    }

    /**
     * A device with no Bluetooth adapter reports false.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isBackgroundAllowed() {
        Context context = AppEnvironment.getContext();
        // True when the app's own package is exempt from battery optimization.
        return ((PowerManager) context.getSystemService("power")).isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean isDataSaverEnabled() {
        // Only RESTRICT_BACKGROUND_STATUS_ENABLED counts; a whitelisted app or a disabled saver
        // gives false.
        return ((ConnectivityManager) AppEnvironment.getContext().getSystemService("connectivity")).getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    public static boolean isNetworkAvailable() {
        // No active network, or one not connected, gives false.
        NetworkInfo info = ((ConnectivityManager) AppEnvironment.getContext().getSystemService("connectivity")).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkRoaming(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).isNetworkRoaming();
    }

    /**
     * Uses the application context from AppEnvironment.
     */
    public static boolean isRoaming() {
        return isNetworkRoaming(AppEnvironment.getContext());
    }

    public static boolean isLocationEnabled() {
        return ((LocationManager) AppEnvironment.getContext().getSystemService("location")).isLocationEnabled();
    }

    public static boolean isLockedScreen() {
        return ((KeyguardManager) AppEnvironment.getContext().getSystemService("keyguard")).isKeyguardLocked();
    }

    public static boolean isMuteEnabled() {
        // Reports the system microphone mute, not any mute kept inside the app.
        return ((AudioManager) AppEnvironment.getContext().getSystemService("audio")).isMicrophoneMute();
    }

    public static boolean isRingtoneEnabled() {
        // Vibrate and silent ringer modes both give false.
        return ((AudioManager) AppEnvironment.getContext().getSystemService("audio")).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public static boolean isOverlayEnabled() {
        return Settings.canDrawOverlays(AppEnvironment.getContext());
    }

    public static boolean isProximityEnabled() {
        // Reports whether a proximity sensor exists, not whether it is active.
        return ((SensorManager) AppEnvironment.getContext().getSystemService("sensor")).getDefaultSensor(Sensor.TYPE_PROXIMITY) != null;
    }
}
