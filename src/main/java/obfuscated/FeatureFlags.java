/*
 * An uninstantiable holder of public static, non-final booleans, one per feature. The defaults are
 * set here when the class loads, and any code may overwrite them at run time, so a read gives
 * whatever was last assigned anywhere in the process.
 */
package obfuscated;

/**
 * Feature switches of the build and the session. DeviceSpecificConfiguration reads them and
 * turns some off for feature phones, smartphones and when PTX is not available.
 */
public final class FeatureFlags {

    /**
     * When set, device parameters sent by the LCMS server replace the model table.
     */
    public static boolean lcmsEnabled = false;

    /**
     * The PTX flags start true, except ptxSupportForNonTouch and ptxSipPushMessageSupported, which
     * start false.
     */
    public static boolean ptxSupported = true;
    public static boolean ptxFeatureSupported = true;
    public static boolean isRestAccessiblePtx = true;
    public static boolean ptxAuxiliarySupported = true;
    public static boolean ptxSupportForNonTouch = false;
    public static boolean ptxSipPushMessageSupported = false;
    public static boolean nativeDialerSpeedDialEnabled = true;
    public static boolean languageSupport = true;
    public static boolean isNonTouchSpeedDialEnabled = true;
    public static boolean softVolumeSupported = true;
    public static boolean vibratorSupported = false;
    public static boolean volumeSliderSupported = true;
    public static boolean volumeBoosterSupported = true;
    public static boolean useWifiSupported = true;
    public static boolean audioProfilesSupported = false;
    public static boolean accessoryCompatibilitySupported = false;
    public static boolean callPriority = false;
    /**
     * Capitalized names such as PTTKeyUserAssigned and ONETOUCH_PTT_KEY_ACTION_ON_BOOT are
     * ordinary mutable fields, not constants.
     */
    public static boolean PTTKeyUserAssigned = false;
    public static boolean isSimpleUIFeatureEnabled = false;
    public static boolean ONETOUCH_PTT_KEY_ACTION_ON_BOOT = false;
    public static boolean incallTones = false;
    public static boolean emergencyAlertSupported = false;
    public static boolean quickCall = false;
    public static boolean stealthModeEnabled = false;
    public static boolean redEndKeySupported = false;
    public static boolean manualDialSupported = false;
    public static boolean mcVideoSupported = false;
    public static boolean nativeToneSupported = false;
    public static boolean uadFeatureEnabled = false;
    public static boolean tabOidcCodeSupported = false;
    public static boolean deviceSharingPhase2 = false;
    public static boolean explicitLoginSupported = false;
    public static boolean statusMessageEnabled = false;
    public static boolean activationViaCodeOnly = false;
    public static boolean gdprSupported = false;
    public static boolean userLessModeSupported = false;
    public static boolean hideChannelPicker = false;
    public static boolean porterMode = false;

    /**
     * The private constructor means the class is used only through its static fields.
     */
    private FeatureFlags() {
    }
}
