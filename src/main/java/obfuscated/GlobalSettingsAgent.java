/*
 * Keeps the app's shared runtime state: many public static fields, plus instance fields on a
 * single GlobalSettingsAgent that getInstance creates lazily and clearInstance drops. getInstance
 * also fills the static context and preferences, so methods that read them rely on it, or on
 * setContext, having run first. The main preference file is the one named after the package plus
 * "_preferences_new". Beyond plain accessors, the class decides whether PTT, PTX and map traffic
 * bind to a dedicated or a default network, and gates calls to CDE. It also normalizes phone
 * numbers, prepares capture files, launches external viewers and applies the stored log level.
 */
package obfuscated;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import androidx.core.content.FileProvider;

import com.kn.jni.IP_family_e;
import com.kn.jni.KN_CALL_COMMENCEMNT_MODE;
import com.fenmezo.jni.JNIBridge;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only some methods are synchronized: the instance ones lock this object, and getInstance locks
 * the class. The many public static fields below have no locking, and any code can write them
 * directly, so their values are whatever was written last.
 */
public class GlobalSettingsAgent {
    public static int globalCount1;
    public static boolean ptxTextEnabled;
    public static JSONObject globalJson1;
    public static String localNumberPrefix;
    /**
     * The main preference store, obtained through PreferencesProvider by getInstance once context
     * is known. Until then it is null, and methods that read it without checking context first
     * cannot work; several of them catch the resulting exception and return a default.
     */
    public static SharedPreferences preferences;
    /**
     * Either the first object of the first inner array handed to setSyncCallRecord, or null.
     * getCanMakeCallToCde needs it to be non-null before it allows a call.
     */
    public static JSONObject syncCallRecord;
    public static int globalCount2;
    public static Locale defaultLocale = Locale.US;
    /**
     * The application context used by the instance methods. getInstance copies it from
     * AppController only while it is still null, and setContext also sets it only once, so the
     * first context stored stays for the life of the process.
     */
    public static Context context = null;
    public static boolean globalFlag1 = false;
    public static boolean globalFlag2 = false;
    public static boolean globalFlag3 = false;
    public static boolean globalFlag4 = false;
    public static boolean globalFlag5 = false;
    public static boolean globalFlag6 = false;
    public static boolean globalFlag7 = false;
    public static boolean globalFlag8 = false;
    public static int statusCode = 0;
    public static Class defaultActivityClass = null;
    public static boolean globalStateEnabled = false;
    public static boolean globalFlag9 = false;
    public static boolean globalFlag10 = false;
    public static String globalText1 = "";
    public static String globalText2 = "";
    public static String globalText3 = "";
    public static boolean globalFlag11 = false;
    public static int globalCount3 = -1;
    public static int globalCount4 = 0;
    public static int globalCount5 = 0;
    public static boolean globalFlag12 = false;
    public static boolean globalFlag13 = false;
    public static boolean globalFlag14 = false;
    public static boolean callCameAfterSwipeKill = false;
    public static boolean appStateFlag = false;
    /**
     * The object that getInstance hands out. clearInstance sets it back to null, so the next
     * getInstance builds a fresh object whose instance fields start at their initial values again,
     * while every static field keeps its current value.
     */
    public static GlobalSettingsAgent instance = null;
    public static boolean globalFlag15 = false;
    public static boolean globalFlag16 = false;
    public static boolean globalFlag17 = false;
    public static boolean globalFlag18 = false;
    public static boolean globalFlag19 = false;
    public static boolean globalFlag20 = false;
    public static boolean globalFlag21 = false;
    public static boolean globalFlag22 = false;
    public static boolean globalFlag23 = false;
    public static boolean globalFlag24 = false;
    public static boolean globalFlag25 = false;
    public static boolean globalFlag26 = false;
    public static boolean globalFlag27 = false;
    public static boolean callInProgressFlag = false;
    public static String globalText4 = "";
    public static int globalCount6 = -1;
    public static String globalText5 = "";
    public static boolean globalFlag28 = false;
    public static boolean globalFlag29 = false;
    public static boolean globalFlag30 = false;
    public static boolean globalFlag31 = false;
    public static boolean globalFlag32 = false;
    public static boolean globalFlag33 = false;
    public static boolean globalFlag34 = false;
    public static boolean globalFlag35 = false;
    public static boolean globalFlag36 = false;
    public static boolean globalFlag37 = false;
    public static boolean globalFlag38 = false;
    public static boolean globalFlag39 = false;
    public static long globalTimestamp1 = 0L;
    public static boolean globalFlag40 = false;
    public static boolean globalFlag41 = true;
    public static boolean globalFlag42 = false;
    public static boolean globalFlag43 = false;
    public static boolean widgetMsgLayoutEnabled = false;
    public static float globalLevel1 = 0.0F;
    public static String globalText6 = "";
    public static boolean globalFlag44 = false;
    /**
     * Static, although only instance methods read and write it, so every instance, including one
     * built after clearInstance, sees the same value.
     */
    public static int btScoConnectedState = 0;
    public static int globalCount7 = -1;
    public static boolean globalFlag45 = false;
    public static boolean globalFlag46 = false;
    /**
     * When true, getCanMakeCallToCde takes its failing branch, clears callTriggerToCde and returns
     * false, whatever the other conditions are.
     */
    public static boolean cdeCallSuppressed = false;
    public static boolean globalFlag47 = false;
    public static boolean globalFlag48 = false;
    public static boolean optionEnabled = true;
    public static boolean nativeFlag = false;
    public static boolean globalFlag49 = true;
    public static boolean globalFlag50 = false;
    /**
     * The five log switches and logLevel are rewritten together by applyLogLevel. All five start
     * enabled, and a stored level outside 1 to 5 leaves them as they are.
     */
    public static boolean warningLogEnabled = true;
    public static boolean infoLogEnabled = true;
    public static boolean errorLogEnabled = true;
    public static boolean fatalLogEnabled = true;
    public static boolean debugLogEnabled = true;
    public static boolean globalFlag51 = true;
    public static int logLevel = 0;
    public static String globalText7 = null;
    public static boolean globalFlag52 = false;
    public static boolean globalFlag53 = false;
    public static boolean externalViewerOpened = false;
    public static boolean globalFlag54 = false;
    public static boolean globalFlag55 = false;
    public static boolean globalFlag56 = false;
    /**
     * createCaptureFile looks at the 3gp option, or falls back to an empty file name, only when
     * this flag is true and the device lacks mp4 support.
     */
    public static boolean videoFormatRestricted = false;
    public static boolean globalFlag57 = false;
    /**
     * Counts as an active session in getCanMakeCallToCde even when CallSessionTracker reports
     * none.
     */
    public static boolean otherSessionActive = false;
    public static boolean globalFlag58 = false;
    public static boolean globalFlag59 = false;
    public static boolean globalFlag60 = false;
    public static boolean globalFlag61 = false;
    public static boolean globalFlag62 = true;
    public static boolean globalFlag63 = false;
    public static boolean globalFlag64 = false;
    public static boolean globalFlag65 = false;
    public static boolean globalFlag66 = false;
    public static boolean globalFlag67 = false;
    public static boolean globalFlag68 = true;
    public static String globalText8 = "";
    public static String globalText9 = "";
    public static String globalText10 = "";
    public static long globalTimestamp2 = 0L;
    public static boolean globalFlag69 = false;
    public static boolean globalFlag70 = false;
    public static int metricoSupport = 0;
    public static boolean globalFlag71 = false;
    public static boolean globalFlag72 = false;
    public static boolean globalFlag73 = false;
    public static boolean globalFlag74 = false;
    public static boolean globalFlag75 = false;
    public static boolean globalFlag76 = false;
    public static long globalTimestamp3 = 0L;
    public static boolean globalFlag77 = false;
    public static boolean deviceSupportedFlag = true;
    public static String globalText11 = "";
    public static String globalText12 = "";
    public static boolean dedicatedFlag = false;
    public static boolean globalFlag78 = false;
    public static boolean globalFlag79 = false;
    public static boolean xcapCouchEnabled = false;
    public static int sgwHbtTimer = 0;
    public static int cblHaTimer = 0;
    public static boolean startReqFromIdmValidation = false;
    /**
     * Accessory and call state that DeviceSpecificConfiguration reads: the connected Bluetooth
     * device's name, the accessory's Bluetooth profile (2 is A2DP), whether a BLE accessory is
     * connected, the PTT radio type and the PTX switches that turnOffPtxFeatures clears.
     */
    public static String btDeviceName = "";
    public static int btAccessoryProfile = 0;
    public static boolean bleConnected = false;
    public static boolean s3Flag = false;
    public static boolean outgoingCallPending = false;
    public static boolean callActivityFlag = false;
    public static boolean subLcdKey = false;
    /**
     * Starts as the handset radio type; this class offers no setter for it, only isSubLcdKey and
     * getPttRadioType beside it.
     */
    public static PttRadioType pttRadioType = PttRadioType.ENUM_PTT_RADIO_HANDSET;
    public boolean callBusy = false;
    public int deviceModeSetting = 0;
    public boolean ptxEnabled = true, restBasedPtxEnabled = true, ptxHistoryEnabled = true, ptxNotificationEnabled = true, ptxSettingEnabled = true;

    public static boolean isSubLcdKey() {
        return subLcdKey;
    }

    public static PttRadioType getPttRadioType() {
        return pttRadioType;
    }

    public int getDeviceModeSetting() {
        return deviceModeSetting;
    }

    public void setPtxEnabled(boolean enabled) {
        ptxEnabled = enabled;
    }

    public void setRestBasedPtxEnabled(boolean enabled) {
        restBasedPtxEnabled = enabled;
    }

    public void setPtxHistoryEnabled(boolean enabled) {
        ptxHistoryEnabled = enabled;
    }

    public void setPtxNotificationEnabled(boolean enabled) {
        ptxNotificationEnabled = enabled;
    }

    public void setPtxSettingEnabled(boolean enabled) {
        ptxSettingEnabled = enabled;
    }
    public static String btAccessoryName = "";
    public static boolean globalFlag80 = false;
    public static int globalCount8 = 0;
    public static boolean globalFlag81 = false;
    public static int globalCount9 = 1;
    public static boolean globalFlag82 = false;
    public static boolean globalFlag83 = false;
    public static boolean globalFlag84 = false;
    public static boolean globalFlag85 = false;
    public static boolean globalFlag86 = false;
    public static long globalTimestamp4 = 0L;
    public static boolean globalFlag87 = false;
    public static boolean globalFlag88 = false;
    public static boolean globalFlag89 = false;
    public static boolean globalFlag90 = false;
    public static boolean globalFlag91 = false;
    public static ActionType landingAction = ActionType.ENUM_ACTION_LANDING_PAGE;
    public static LandingPage landingPage = LandingPage.ENUM_LANDINGPAGE_CONTACT;
    public static boolean globalFlag92 = false;
    public static boolean globalFlag93 = false;
    public static boolean globalFlag94 = false;
    public static boolean globalFlag95 = false;
    public static boolean globalFlag96 = false;
    public static boolean globalFlag97 = false;
    public static JSONObject globalJson2 = null;
    public static JSONArray globalJsonArray1 = null;
    public static JSONArray globalJsonArray2 = null;
    public static JSONArray globalJsonArray3 = null;
    public static JSONArray globalJsonArray4 = null;
    public static PresenceState presenceState = PresenceState.ENUM_PRESENCE_AVAILABLE;
    public static JSONArray globalJsonArray5 = null;
    public static long globalTimestamp5 = 0L;
    public static long globalTimestamp6 = 0L;
    public static ArrayList<String> globalList1 = null;
    public static boolean globalFlag98 = false;
    public static boolean globalFlag99 = false;
    public static boolean globalFlag100 = false;
    public static boolean globalFlag101 = false;
    /**
     * Size limits that getMaxAttachmentFileSize chooses between according to the network bearer.
     * Both start at 0 and are set through their instance setters.
     */
    public static long wifiMaxAttachmentFileSize = 0L;
    public static long cellMaxAttachmentFileSize = 0L;
    public static JSONObject globalJson3 = null;
    public static int globalCount10 = 0;
    public static boolean globalFlag102 = false;
    public static int globalCount11 = 0;
    /**
     * isApnFrameworkToBeUsedForDevice can only turn this on. In this class, only the two MCPTT APN
     * methods turn it off. The three dedicated-traffic checks read it to decide whether to use the
     * device values or the default values.
     */
    public static boolean apnFrameworkToBeUsedForDevice = false;
    /**
     * Static, unlike ptxTrafficDedicated and mapTrafficDedicated, yet decisionMakerForTraffic
     * reads all three together, and the MCPTT APN methods recompute all three.
     */
    public static boolean pttTrafficDedicated = false;
    public static TextToSpeech textToSpeech = null;
    public static int globalCount12 = 0;
    public static String ptxPreferencesString = "0";
    public static JSONObject globalJson4 = null;
    public static boolean globalFlag103 = false;
    public static JSONObject globalJson5 = null;
    /**
     * Changed only through setRinging, which first updates the PTT ringing call-type state in
     * PttServiceManager.
     */
    public static boolean ringing = false;
    public static boolean cdeTransportConnected = false;
    /**
     * Written by getCanMakeCallToCde on each decision: true when a call is allowed, false when the
     * basic checks fail.
     */
    public static boolean callTriggerToCde = false;
    public static Class callActivityClass = null;
    public static Class callActivityClassAlt = null;
    public static Class callDetailsActivityClass = null;
    public static BroadcastReceiver broadcastReceiver = null;
    public static boolean callInProgress = false;
    public static boolean mocClientSupported = false;
    public static boolean idmFreshLogin = true;
    public static boolean stateChangeFlag = false;
    public static boolean localeChanged = false;
    public static boolean globalFlag104 = false;
    public static boolean globalFlag105 = false;
    public static boolean globalFlag106 = false;
    public boolean doImageColorUpgrade;
    public Carrier carrier;
    public int stateCount1;
    public boolean ptxDbMigrationFailed;
    public int stateCount2;
    public JSONArray allGroupCollection;
    public boolean showLocationPermissionDialog;
    public boolean manDownFeatureBitEnabled;
    public boolean loneWorkerFeatureBitEnabled;
    /**
     * Address family and address that validateApnSwitchForMcpttUser copies into IpPreferenceStore.
     * This happens only when Wi-Fi use is on and NetworkConnectionManager has an IP preference.
     */
    public IP_family_e ipPrefAddrFamily;
    public String ipPrefAddress;
    public boolean apnSwitchSuccessful;
    /**
     * In-memory client type. setClientType also stores it in preferences, but the static
     * getClientType reads only the stored number and never this field.
     */
    public ClientType enumClientType;
    public boolean ptxMultimediaEnabled;
    public boolean ptxLocationEnabled;
    public boolean ptxGeofenceEnabled;
    /**
     * Set only through setVideoObject, which ignores null, so a null argument keeps the previous
     * object.
     */
    public JSONObject videoObject;
    public String ptxFilePath;
    public boolean genericFlag;
    public boolean mcpttSupported;
    public long stateTimestamp1 = 0L;
    public Activity activity = null;
    public boolean gattReceiverRegistered = false;
    public int stateCount3 = 0;
    public boolean uiRequestedPeriodicLocation = false;
    public int periodicLocationInterval = 60;
    public String gcmSenderId = "YOUR_GCM_SENDER_ID";
    public boolean stateFlag1 = true;
    public boolean userSwitchingToExplicit = false;
    public boolean explicitUser = false;
    public int ufmiStatus = 0;
    public String stateText1 = null;
    /**
     * Cached own number. While it is empty or null, getSelfMobileNumber looks the number up again
     * on each call instead of using the cache.
     */
    public String selfMobileNumber = "";
    public boolean btScoCalled = false;
    public boolean privateFlag = false;
    public boolean stateFlag2 = true;
    public boolean locationFlag = true;
    /**
     * setIdmToken fills the token, and parseIdmTokenExpiry then derives the expiry and remaining
     * time from it. An empty token is reported as null by getIdmToken.
     */
    public String idmToken = "";
    public Long idmTokenExpiry = 0L;
    public String idmTokenRemainingTime = "";
    public KN_CALL_COMMENCEMNT_MODE commencementMode = KN_CALL_COMMENCEMNT_MODE.KN_CALL_MODE_INVALID;
    public boolean explicitFlag = false;
    public boolean loginFlag = false;
    public boolean stateFlag3 = false;
    public boolean loneWorkerFlag = false;
    public int mcVideoRingerValue = 0;
    public int remoteGpsLocDisplacement = 0;
    public int remoteNetworkLocDisplacement = 150;
    public int selfLocationDisplacement = 0;
    public String stateText2 = "";
    public boolean stateFlag4 = false;
    /**
     * The last subscription type that was resolved. getSelfSubscriptionType returns it unchanged
     * when context is null or when the lookup throws.
     */
    public SubscriptionType subscriptionType = SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC;
    public SharedPreferences localPreferences = null;
    /**
     * Holds the decimal text of the last int given to setCblFetchFlag, and starts as "0".
     */
    public String cblFetchFlag = "0";
    public int stateCount4 = -1;
    public String campGroupId = "";
    public String storeMcc = "";
    public String storeMnc = "";
    public long stateTimestamp2 = 0L;
    public String avatarPath = "";
    /**
     * Built on first need from the alert_tones asset folder by setAlertTones. Once it is non-null
     * it is never rebuilt, even if it is empty.
     */
    public JSONArray alertTones = null;
    public boolean stateFlag5 = false;
    public boolean stateFlag6 = false;
    public boolean stateFlag7 = false;
    public boolean stateFlag8 = false;
    public boolean stateFlag9 = false;
    public String defaultPtxString = null;
    public boolean subscriptionFlag = false;
    public boolean previousGpsProviderStatus = false;
    public boolean previousNetworkProviderStatus = false;
    /**
     * Per-device traffic and APN values, where -1 means unset. The dedicated checks accept an APN
     * value of 0 or 1 as configured and count a traffic value as dedicated only when it is exactly
     * 1.
     */
    public int devicePttTraffic = -1;
    public int devicePtxTraffic = -1;
    public int deviceMapTraffic = -1;
    public int deviceDedicatedApn = -1;
    public ArrayList<String> deviceModels = null;
    /**
     * Default counterparts of the device values, used by the dedicated checks whenever the device
     * values are not selected.
     */
    public int defaultPttTraffic = -1;
    public int defaultPtxTraffic = -1;
    public int defaultMapTraffic = -1;
    public int defaultDedicatedApn = -1;
    public int deviceRoamingFollowTraffic = -1;
    public int genericRoamingFollowTraffic = -1;
    public boolean ptxTrafficDedicated = false;
    public boolean mapTrafficDedicated = false;
    /**
     * These three outputs are set by decisionMakerForTraffic. A mix of dedicated flags that none
     * of its branches covers leaves them at their previous values.
     */
    public boolean bindProcessToDedicatedNetwork = false;
    public boolean bindProcessToDefaultNetwork = false;
    public boolean cdeNeedsToBeNotified = false;
    /**
     * Copied by updateRoamingFollowTraffic from the device or the generic value, one side per
     * call. decisionMakerForTraffic reacts to roaming changes only when either one equals 1.
     */
    public int inDeviceRoamingFollowTrafficOn = -1;
    public int inGenericRoamingFollowTrafficOn = -1;
    public boolean stateFlag10 = false;
    public boolean stateFlag11 = false;
    public boolean tokenGenerated = false;
    public boolean trafficFlag = false;
    public int secureTrafficSeparationState = 0;
    public int trafficSegregation = -1;
    public boolean stateFlag12 = true;
    public boolean launchCallActivityAllowed = true;
    public String callCarrierString = null;
    public LoginType defaultLoginType = LoginType.ENUM_DEV_LOGIN_IMPLICIT;
    /**
     * A list of profiles that setUserProfilesList replaces wholesale. getUserProfilesList logs its
     * length before returning it.
     */
    public JSONArray userProfilesList = new JSONArray();
    public boolean callMadeCde = false;
    public boolean loggedIn = false;
    public boolean upgradeVersion = false;
    public boolean resetLocConfigFlag = false;
    public boolean kapUsbConnected = false;
    public boolean mcpttUserBitEnabled = false;
    public boolean loginInProgress = false;
    public boolean hotMic = false;
    public boolean settingsDataGivenToUi = false;
    public boolean locPublishInProcess = false;
    public boolean eventTriggeredFromEei = true;
    public boolean onResumeCalled = false;
    public boolean btSocketTimerNotReqd = false;
    public boolean kpiLogWriteToAdb = false;
    public String callIdentifier = "";
    /**
     * The last location fix cached through the setters below. Nothing here checks the values, and
     * each field keeps its own last value, so the fields can come from different fixes.
     */
    public double cachedLatitude = 0.0;
    public double cachedLongitude = 0.0;
    public int cachedAccuracy = 0;
    public long cachedTime = 0L;
    public double cachedDoubleValue = 0.0;
    public float cachedVerticalAccuracy = 0.0F;
    public boolean gainFlag = false;
    public boolean windowFlagsAdded = false;
    public int deviceRoamingTraffic = -1;
    public boolean blastToneFeatureBitEnabled = false;
    public boolean geoFence3gppFeatureBitEnabled = false;
    public boolean deviceSupportedGeoFence = false;
    public boolean mcDataFeatureBitEnabled = false;
    public boolean stateFlag13 = false;
    public boolean stateFlag14 = false;
    public boolean maxSizeExceeded = false;
    public boolean stateFlag15 = false;
    public boolean callLimitFlag = false;
    public boolean stateFlag16 = false;
    public Map settingsHashMap = null;
    public boolean migrationPending = false;
    public boolean purgingPending = false;
    public boolean pttOnlyMigrationPending = false;
    public boolean migrateCsd = false;
    public int stateCount5 = 0;
    public boolean openDatabase = false;
    /**
     * In-memory copy of the concatenated profile text that setCsdProfileMigrationDone last wrote.
     */
    public String csdProfileMigration = "";
    public boolean stateFlag17 = false;
    public int callDebounce = 0;
    /**
     * These lists are returned directly by their getters, so callers add to and remove from the
     * same list objects this instance holds.
     */
    public ArrayList<CallEventDispatcher.Listener> uiCallbacks = new ArrayList<>();
    public ArrayList<CallEventDispatcher.Listener> pendingCallbacks = new ArrayList<>();
    public ArrayList<InterfaceType> interfaceTypes = new ArrayList<>();

    public static void setCallActivityClass(Class activityClass) {
        GlobalSettingsAgent.callActivityClass = activityClass;
    }

    /**
     * Keeps only the first object of the first inner array, so [[{a},{b}],[{c}]] makes the record
     * {a}. A null or empty outer array, or an empty inner array, clears the record. If the first
     * element is not an array, or its first element is not an object, the JSON exception is logged
     * and the previous record stays.
     */
    public static void setSyncCallRecord(JSONArray array) {
        // This wrapper exists only so JsonLogFormatter can print the record in the debug line.
        JSONArray recordArray = new JSONArray();
        try {
            if (array != null && array.length() > 0) {
                JSONArray innerArray = array.getJSONArray(0);
                if (innerArray.length() > 0) {
                    JSONObject record = innerArray.getJSONObject(0);
                    recordArray.put(record);
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "SYNC_CALL_RECORD : " + JsonLogFormatter.format(recordArray));
                    syncCallRecord = record;
                } else {
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "SYNC_CALL_RECORD : null");
                    syncCallRecord = null;
                }
            } else {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "SYNC_CALL_RECORD : setting null in swipe kill case.");
                syncCallRecord = null;
            }
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Exception at setSyncCallRecord =: " + e.getMessage());
        }
    }

    public static void setCallTriggerToCde(boolean triggered) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", " setCallTriggerToCde :=> " + triggered);
        GlobalSettingsAgent.callTriggerToCde = triggered;
    }

    public static int getStatusCode() {
        return statusCode;
    }

    /**
     * The PttServiceManager call comes first, so the stored flag changes only after the service
     * has been told.
     */
    public static void setRinging(boolean isRinging) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setRinging : ringing=> " + isRinging);
        PttServiceManager.getInstance().updateCallTypeState(CallType.CALL_TYPE_PTT_RINGING, isRinging);
        GlobalSettingsAgent.ringing = isRinging;
    }

    public static JSONObject getSyncCallRecord() {
        return syncCallRecord;
    }

    public static void clearBroadcastReceiver() {
        broadcastReceiver = null;
    }

    /**
     * Reads the stored client type from preferences, using 0 when context has not been set, and
     * maps the number through ClientType.fromValue. It ignores the in-memory enumClientType set by
     * setEnumClientType.
     */
    public static ClientType getClientType() {
        int value;
        if (context != null) {
            value = preferences.getInt("application.client.type", 0);
        } else {
            value = 0;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getClientType shared preference value:" + value);
        ClientType clientType = ClientType.fromValue(value);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getClientType clientTypeEnum: " + clientType);
        return clientType;
    }

    public static void setDedicatedFlag(boolean flag) {
        GlobalSettingsAgent.dedicatedFlag = flag;
    }

    public static Class getDefaultActivityClass() {
        return defaultActivityClass;
    }

    public static int getDefaultValue() {
        return 0;
    }

    public static void setCallInProgressFlag(boolean flag) {
        callInProgressFlag = flag;
    }

    public static void setBtAccessoryName(String text) {
        GlobalSettingsAgent.btAccessoryName = text;
    }

    public static void setLocaleChanged(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setSetLocalChaned " + flag);
        localeChanged = flag;
    }

    public static void setStatusCode(int code) {
        GlobalSettingsAgent.statusCode = code;
    }

    public static void setCallActivityClassAlt(Class activityClass) {
        GlobalSettingsAgent.callActivityClassAlt = activityClass;
    }

    public static boolean isAppStateFlag() {
        return appStateFlag;
    }

    public static Class getCallActivityClassAlt() {
        return callActivityClassAlt;
    }

    /**
     * Makes the AttachmentsTemp folder under the app's files directory when needed. mkdirs returns
     * false both when it fails and when the folder already exists, so the exists check tells the
     * two apart. A null result means the folder could not be made.
     */
    public static File getAttachmentsTempDir() {
        File file = new File(AppController.getAppContext().getFilesDir().getAbsolutePath(), "AttachmentsTemp");
        if (!file.mkdirs() && !file.exists()) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "failed to create directory");
            file = null;
        }
        return file;
    }

    /**
     * Synchronized on the class, so concurrent first calls share one instance. Every call also
     * tries again to fill context and open preferences, so a call made before the application
     * context exists still returns the instance, with both fields null until a later call.
     */
    public static synchronized GlobalSettingsAgent getInstance() {
        if (instance == null) {
            instance = new GlobalSettingsAgent();
        }
        // Fills context only when it is missing, so a context already set through setContext is
        // never replaced here.
        if (context == null && AppController.getAppContext() != null) {
            context = AppController.getAppContext();
        }
        if (preferences == null) {
            Context appContext = context;
            if (appContext != null) {
                // Preferences are opened once and then reused. A later change of context does not
                // reopen them.
                preferences = PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new");
            }
        }
        return instance;
    }

    /**
     * Always reports false; the log line shows the same constant.
     */
    public static boolean isWirelessAccNotificationEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                new StringBuilder().append("isWirelessAccNotificationEnabled: ").append(false).toString());
        return false;
    }

    public static boolean isCdeTransportConnected() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isIsCDETransportConnected : isCDETransportConnected => " + cdeTransportConnected);
        return cdeTransportConnected;
    }

    /**
     * A missing setting reads as 0, which counts as off; any nonzero value counts as airplane mode
     * on.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    public static void setCallCameAfterSwipeKill(boolean cameAfterSwipeKill) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCallCameAfterSwipekill " + cameAfterSwipeKill);
        GlobalSettingsAgent.callCameAfterSwipeKill = cameAfterSwipeKill;
    }

    public static void setStateChangeFlag(boolean flag) {
        stateChangeFlag = flag;
    }

    public static boolean isCallInProgress() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------isCallInProgress-------" + callInProgress);
        return callInProgress;
    }

    /**
     * The folder name is the localized app name plus "_temp", so a different app-name string gives
     * a different folder. It returns null when the folder can neither be made nor found, and
     * createCaptureFile passes that null on as the parent of the new File.
     */
    public static File getTempDir() {
        String appName = LocalizedStrings.getInstance().getString("str_app_name");
        File file = new File(AppController.getAppContext().getFilesDir().getAbsolutePath(), appName + "_temp");
        if (!file.mkdirs() && !file.exists()) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "failed to create directory");
            return null;
        }
        return file;
    }

    public static boolean isRinging() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isRinging :=> " + ringing);
        return ringing;
    }

    public static boolean isMocClientSupported() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------isMOCClientSupported-------" + mocClientSupported);
        return mocClientSupported;
    }

    public static BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public static Class getCallActivityClass() {
        return callActivityClass;
    }

    public static void setCallInProgress(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------setCallInProgress-------" + flag);
        callInProgress = flag;
    }

    public static boolean isCallTriggerToCde() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", " isCallTriggerToCde :=> " + callTriggerToCde);
        return callTriggerToCde;
    }

    /**
     * Decides whether a call may be handed to CDE and records the decision in callTriggerToCde.
     * Every check in the long condition must pass: a sync record exists, calls are not suppressed,
     * there is no PTT call, no ringing and no call in progress, the transport is connected, the
     * connection state is exactly 2 and ready, and CallSessionManager has no session. If these
     * pass but a session is active and calls are not allowed, it returns false without touching
     * callTriggerToCde.
     */
    public static boolean getCanMakeCallToCde() {
        // Called only for its side effect of filling context and preferences before the checks
        // below.
        getInstance();
        JSONObject record = getSyncCallRecord();
        // This array is built only to print the record in the log line below.
        JSONArray array = new JSONArray();
        array.put(record);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "getCanMakeCallToCde :=> isRinging=> " + isRinging() + " getSyncCallRecord()=> " + JsonLogFormatter.format(array));
        // 1 when either CallSessionTracker or the static otherSessionActive flag reports an active
        // session, otherwise 0.
        int sessionActive = !CallSessionTracker.getInstance().isActive() && !otherSessionActive ? 0 : 1;
        boolean callAllowed = FeatureSettings.getInstance().isCallToCdeAllowed();
        if (getSyncCallRecord() != null && !cdeCallSuppressed && !PttServiceManager.getInstance().isInCall() && !isRinging()
                && isCdeTransportConnected() && ConnectionStateMonitor.getInstance().getState() == 2
                && !CallSessionManager.getInstance().hasActiveSession() && ConnectionStateMonitor.getInstance().isReady()
                && !isCallInProgress()) {
            // With a session active, the call still goes ahead only if FeatureSettings allows
            // calls to CDE.
            if (sessionActive == 0 || callAllowed) {
                setCallTriggerToCde(true);
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getCanMakeCallToCde setCallTriggerToCde(true)");
                return true;
            }
        } else {
            setCallTriggerToCde(false);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getCanMakeCallToCde setCallTriggerToCde(false)");
        }
        return false;
    }

    /**
     * Builds, but does not create on disk, a file in the temp folder, named by media type and a
     * millisecond timestamp formatted in Locale.US. Type 0 gives IMG-<yyyyMMdd-HHmmssSSS>.jpg, 2
     * gives AUD-…mp4 and 3 gives GIF-…gif. When getTempDir returns null, java.io.File treats the
     * name alone as a relative path.
     */
    public static File createCaptureFile(int type) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Entering createCaptureFile ");
        String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmssSSS", Locale.US).format(new Date());
        String fileName;
        File file;
        if (type == 0) {
            fileName = "IMG-" + timestamp + ".jpg";
            file = new File(getTempDir(), fileName);
        } else if (type == 1) {
            // Video is named mp4 unless the device lacks mp4 support and videoFormatRestricted is
            // set. In that case it uses 3gp when the device supports it, and an empty name
            // otherwise.
            if (!DeviceSpecificConfiguration.isMp4FileSupported() && videoFormatRestricted) {
                if (DeviceSpecificConfiguration.is3gpFileSupported() && videoFormatRestricted) {
                    fileName = "VID-" + timestamp + ".3gp";
                } else {
                    fileName = "";
                }
            } else {
                fileName = "VID-" + timestamp + ".mp4";
            }
            file = new File(getTempDir(), fileName);
        } else if (type == 2) {
            fileName = "AUD-" + timestamp + ".mp4";
            file = new File(getTempDir(), fileName);
        } else {
            // Any type other than 0 to 3 ends here and throws IllegalArgumentException before a
            // name is built.
            if (type != 3) {
                throw new IllegalArgumentException("Invalid Encoding Type: " + type);
            }
            fileName = "GIF-" + timestamp + ".gif";
            file = new File(getTempDir(), fileName);
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Exiting createCaptureFile with filename and format " + fileName);
        return file;
    }

    public static void setCallDetailsActivityClass(Class activityClass) {
        callDetailsActivityClass = activityClass;
    }

    public static boolean isCallInProgressFlag() {
        return callInProgressFlag;
    }

    public static boolean isAppConfigEnabled() {
        return AppConfig.getInstance().isPrimaryOptionEnabled();
    }

    public static void setBroadcastReceiver(BroadcastReceiver receiver) {
        broadcastReceiver = receiver;
    }

    public static Class getCallDetailsActivityClass() {
        return callDetailsActivityClass;
    }

    public static boolean isCallCameAfterSwipeKill() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isCallCameAfterSwipekill " + callCameAfterSwipeKill);
        return callCameAfterSwipeKill;
    }

    public static void setAppStateFlag(boolean flag) {
        GlobalSettingsAgent.appStateFlag = flag;
    }

    public static void setDefaultActivityClass(Class activityClass) {
        GlobalSettingsAgent.defaultActivityClass = activityClass;
    }

    /**
     * Opens the main preference file again through PreferencesProvider instead of using the cached
     * preferences. Any exception, including one from a null context, gives false.
     */
    public synchronized boolean isCblPurgeDone() {
        boolean result = false;
        try {
            result = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getBoolean("purgedone", false);
        } catch (Exception e) {}
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isCblPurgeDone: " + result);
        return result;
    }

    /**
     * Returns the cached number when it is non-empty. Otherwise it reads the stored msisdn and
     * falls back to AppController's number, returning that without caching it, so each call
     * repeats the lookup until setSelfMobileNumber stores a value. An exception in this path
     * returns the cached empty or null value.
     */
    public synchronized String getSelfMobileNumber() {
        String number = this.selfMobileNumber;
        if (number == null || number.equals("")) {
            try {
                String storedNumber = preferences.getString("msisdn", "");
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getSelfMobileNumber:: in pref ----" + storedNumber);
                if (storedNumber == null || storedNumber.equals("")) {
                    storedNumber = AppController.getInstance().getMobileNumber();
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getSelfMobileNumber:: " + storedNumber);
                }
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Exiting getSelfMobileNumber selfPrefNumber:" + storedNumber);
                return storedNumber;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.selfMobileNumber;
    }

    /**
     * Returns an empty object unless the explicitViaUserless build flag is on and FeatureSettings
     * reports login mode 2. In that case the object carries isExplicitViaUserLess set to true.
     */
    public JSONObject getLoginExtras() {
        JSONObject extras = new JSONObject();
        if (BuildFlags.explicitViaUserless && FeatureSettings.getInstance().getLoginMode() == 2) {
            try {
                extras.put("isExplicitViaUserLess", true);
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "user switch back to implicit login");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return extras;
    }

    /**
     * Written with apply, so the write to disk happens in the background. Nothing is written when
     * context is null, and getLastDocTime then keeps returning the old value, or 0.
     */
    public void setLastDocTime(Long time) {
        Context appContext = context;
        if (appContext != null) {
            PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").edit().putLong("lastDocTime", time).apply();
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLastDocTime lastDocTime: " + time);
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLastUpdatedTime. Context is null");
        }
    }

    public void setBtScoConnectedState(int state) {
        GlobalSettingsAgent.btScoConnectedState = state;
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "btScoConnectedState value : " + GlobalSettingsAgent.btScoConnectedState);
    }

    public void setDeviceDedicatedApn(int apn) {
        this.deviceDedicatedApn = apn;
    }

    /**
     * Only drops the static reference. This object, and any caller still holding it, keeps
     * working, while the next getInstance builds a new one. Static fields, context and preferences
     * included, are untouched.
     */
    public void clearInstance() {
        instance = null;
    }

    /**
     * Reads its own private preferences file named MANUAL_LOGOUT, separate from the main
     * preferences.
     */
    public boolean isManualLogout() {
        // Needs the static context to be set before the call.
        boolean result = context.getSharedPreferences("MANUAL_LOGOUT", Context.MODE_PRIVATE).getBoolean("MANUAL_LOGOUT", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isManualLogout :" + result);
        return result;
    }

    public boolean isNativeFlag() {
        return nativeFlag;
    }

    public void setResetLocConfigFlag(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isResetLocConfigFlag status: " + flag);
        resetLocConfigFlag = flag;
    }

    public void setKapUsbConnected(boolean flag) {
        kapUsbConnected = flag;
    }

    public void setDeviceModels(ArrayList<String> models) {
        this.deviceModels = models;
    }

    public void setWifiMaxAttachmentFileSize(long size) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setWifiMaxAttachmentFileSize: " + size);
        GlobalSettingsAgent.wifiMaxAttachmentFileSize = size;
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setWifiMaxAttachmentFileSize 1: " + GlobalSettingsAgent.wifiMaxAttachmentFileSize);
    }

    public void setCallCarrierString(String value) {
        callCarrierString = value;
    }

    public int getChannelAnnouncementMode() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------getChannelAnnouncementMode---------");
        return FeatureSettings.getInstance().getChannelAnnouncementMode();
    }

    public synchronized void enableWiredAccessory() {
        WiredAccessoryManager.getInstance().enable(context);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-------- Wired Accessory support enabled");
    }

    public String getMarketVersion() {
        return AppConfig.getInstance().getMarketVersion();
    }

    public boolean getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public int getCallDebounce() {
        return callDebounce;
    }

    /**
     * Copies the outer map and its settings submap only to build a log line in which the display
     * name is wrapped as " Tag-NAME:(…)". The map passed in is stored unchanged, not the copy. If
     * settings is missing or is not a map, building the copy throws, and the raw map is logged and
     * stored instead.
     */
    public void setSettingsHashMap(Map settings) {
        try {
            Map map = new HashMap<>(settings);
            Map settingsMap = new HashMap<>((Map) map.get("settings"));
            settingsMap.replace("displayname", " Tag-NAME:(" + settingsMap.get("displayname") + ")");
            map.replace("settings", settingsMap);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setSettingsHashMap :== " + map);
            this.settingsHashMap = settings;
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setSettingsHashMap :== " + settings);
            this.settingsHashMap = settings;
        }
    }

    public void setDeviceSupportedFlag(boolean flag) {
        GlobalSettingsAgent.deviceSupportedFlag = flag;
    }

    /**
     * Stores the decimal text of the value, so 3 becomes "3" and -1 becomes "-1".
     */
    public void setCblFetchFlag(int value) {
        cblFetchFlag = "" + value;
    }

    public int getDefaultPttTraffic() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "defaultPTTTraffic : " + defaultPttTraffic);
        return defaultPttTraffic;
    }

    public void setCallDebounce(int value) {
        callDebounce = value;
    }

    public boolean isPtxLocationEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPtxLocationEnabled : " + ptxLocationEnabled);
        return ptxLocationEnabled;
    }

    /**
     * Stored in the main preference file, where isUserSwitchHappening reads it back with false as
     * the default. Any failure, such as a null context, is printed and the value is not saved.
     */
    public void setUserSwitchHappening(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setUserSwitchHappening" + flag);
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setUserSwitchHappening :" + flag);
            SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
            editor.putBoolean("isUserSwitchHappening", flag);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCarrier(Carrier newCarrier) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCarrier : " + newCarrier);
        carrier = newCarrier;
    }

    /**
     * Written with apply. Nothing is written when context is null, so getLastMigratedPtxTime keeps
     * returning the old value, or 0.
     */
    public void setLastMigratedPtxTime(Long time) {
        Context appContext = context;
        if (appContext != null) {
            PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").edit().putLong("lastMigratedPTXTime", time).apply();
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLastMigratedTime. Context is null");
        }
    }

    public int getMcVideoRingerValue() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getMcVideoRingerValue =: " + mcVideoRingerValue);
        return mcVideoRingerValue;
    }

    public void setIpPrefAddress(String value) {
        ipPrefAddress = value;
    }

    /**
     * Normalizes the input: 1 turns support on, and every other value, such as 2 or -1, stores 0,
     * so metricoSupport only ever holds 0 or 1.
     */
    public synchronized void setMetricoSupport(int value) {
        if (value == 1) {
            metricoSupport = 1;
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "--------Metrico support enabled");
        } else {
            metricoSupport = 0;
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "--------Metrico support disabled");
        }
    }

    public void setHotMic(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setHotMic:=== " + flag);
        hotMic = flag;
    }

    public int getGenericRoamingFollowTraffic() {
        return genericRoamingFollowTraffic;
    }

    /**
     * From API 31, either fine or coarse permission is enough; below that, only fine counts. In
     * both cases the location service must also be on.
     */
    public boolean isLocationAvailable() {
        // The geolocation interface is looked up in InterfaceRegistry and cast on every call.
        // Because && short-circuits, the service check runs only after a permission check has
        // passed.
        GeolocationInterface geolocation = (GeolocationInterface) InterfaceRegistry.getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? (PermissionHelper.checkSelfPermission(AppController.getAppContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || PermissionHelper.checkSelfPermission(AppController.getAppContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)
                && geolocation.isLocationServiceEnabled()
                : PermissionHelper.checkSelfPermission(AppController.getAppContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                && geolocation.isLocationServiceEnabled();
    }

    /**
     * Written with commit, so the value is on disk before the in-memory copy is updated. With a
     * null context only the in-memory copy changes, and the static getClientType keeps returning
     * the old stored value.
     */
    public void setClientType(ClientType clientType) {
        if (context != null) {
            preferences.edit().putInt("application.client.type", clientType.getValue()).commit();
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------setClientType()---Client Type: " + clientType.getValue());
        setEnumClientType(clientType);
    }

    public void setStateFlag8(boolean flag) {
        stateFlag8 = flag;
    }

    /**
     * The result of commit appears only in the log line; a failed write is not reported to the
     * caller in any other way.
     */
    public synchronized void setDrxfsOnFwUpgrade(boolean flag) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("drxfs_on_fwupgrade", flag);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---- setDRXFSOnFWUpgrade value=" + flag + " Success=" + editor.commit());
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-------- setDRXFSOnFWUpgrade failed ------");
            e.printStackTrace();
        }
    }

    public void setPtxDbMigrationFailed(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPtxDBMigrationFailed:=== " + flag);
        ptxDbMigrationFailed = flag;
    }

    public void setLocationFlag(boolean flag) {
        this.locationFlag = flag;
    }

    public boolean isSilentModeCheckEnabled() {
        return true;
    }

    /**
     * Stores the enum's numeric value. getLoginType reads it back as a plain int, with 1 as the
     * default when nothing is stored.
     */
    public void setLoginType(LoginType loginType) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLoginType :" + loginType);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("logintype", loginType.getValue());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written through the cached preferences, while isAsymmetricKeyStatus reads the same file
     * through AppController's context.
     */
    public void setAsymmetricKeyStatus(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setAsymmetricKeyStatus(): " + flag);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("com.fenmezo.use.asym.key.status", flag);
        editor.apply();
    }

    public long getCachedTime() {
        return cachedTime;
    }

    public void setOpenDatabase(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setOpendatabase : " + flag);
        openDatabase = flag;
    }

    public boolean isGlobalStateEnabled() {
        return globalStateEnabled;
    }

    /**
     * Matches the stored text against the toString of the three known types. Any other stored text
     * makes it ask CdeAgent for the type and store that, so the next call finds it. A missing key
     * defaults to the public type's text, so an absent entry resolves to public without asking
     * CdeAgent. With a null context, or after an exception, the cached subscriptionType is
     * returned.
     */
    public synchronized SubscriptionType getSelfSubscriptionType() {
        try {
            if (context != null) {
                SubscriptionType publicType = SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC;
                String storedType = preferences.getString("subsciber.type", publicType.toString());
                if (storedType.equals(publicType.toString())) {
                    subscriptionType = publicType;
                } else {
                    SubscriptionType corporatePublicType = SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC;
                    if (storedType.equals(corporatePublicType.toString())) {
                        subscriptionType = corporatePublicType;
                    } else {
                        SubscriptionType corporateType = SubscriptionType.ENUM_SUBCRIPTION_TYPE_CORPORATE;
                        if (storedType.equals(corporateType.toString())) {
                            subscriptionType = corporateType;
                        } else {
                            SubscriptionType cdeType = CdeAgent.getInstance().getSubscriptionType();
                            setSelfSubscriptionType(cdeType);
                            subscriptionType = cdeType;
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Exception" + e.getMessage());
        }
        return subscriptionType;
    }

    public void setKpiLogWriteToAdb(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------setKpiLogWriteToAdb------- " + flag);
        kpiLogWriteToAdb = flag;
    }

    /**
     * The field changes even when context is null; only the stored copy needs a context. Storing
     * uses apply, so the disk write happens in the background.
     */
    public synchronized void setSelfSubscriptionType(SubscriptionType type) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "------------ setSelfSubscriptionType " + type);
        subscriptionType = type;
        if (context != null) {
            preferences.edit().putString("subsciber.type", subscriptionType.toString()).apply();
        }
    }

    public synchronized boolean isWifiAvailable(Context context) {
        return FeatureSettings.getInstance().isWifiAvailable();
    }

    public boolean isKpiLogWriteToAdb() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------isKpiLogWriteToAdb-------" + kpiLogWriteToAdb);
        return kpiLogWriteToAdb;
    }

    public void setMigrationPending(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMigrationPending : " + flag);
        migrationPending = flag;
    }

    public boolean getPreviousNetworkProviderStatus() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getPreviousNetworkProviderStatus: " + previousNetworkProviderStatus);
        return previousNetworkProviderStatus;
    }

    public boolean isGenericFlag() {
        return genericFlag;
    }

    public boolean isLocationFlag() {
        return locationFlag;
    }

    /**
     * Opens the first entry of the array in an external viewer. The path is filePath followed
     * directly by fileName, so filePath needs its own trailing separator: "/data/x/" and "a.pdf"
     * give "/data/x/a.pdf". Any exception outside the launch itself, such as a missing key, is
     * only printed.
     */
    public void openDocument(JSONArray array) {
        try {
            JSONObject fileEntry = array.getJSONObject(0);
            String fileName = fileEntry.getString("fileName");
            String filePath = fileEntry.getString("filePath");
            File file = new File(filePath + fileName);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "documentFile : " + file.toString());
            String mimeType = null;
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "openDocument file name: " + fileName);
            if (fileName == null) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "openDocument fileName null!! ");
                return;
            }
            // Only the exact lowercase endings below are recognized. Any other name, including
            // "A.PDF", leaves the type null, and the method returns without opening anything.
            if (fileName.endsWith("pptx")) {
                mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            } else if (fileName.endsWith("ppt")) {
                mimeType = "application/vnd.ms-powerpoint";
            } else if (fileName.endsWith("doc")) {
                mimeType = "application/msword";
            } else if (fileName.endsWith("docx")) {
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            } else if (fileName.endsWith("xls")) {
                mimeType = "application/vnd.ms-excel";
            } else if (fileName.endsWith("xlsx")) {
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            } else if (fileName.endsWith("pdf")) {
                mimeType = "application/pdf";
            } else if (fileName.endsWith("ods")) {
                mimeType = "application/vnd.oasis.opendocument.spreadsheet";
            } else if (fileName.endsWith("odt")) {
                mimeType = "application/vnd.oasis.opendocument.text";
            }
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "openDocument MIME Type: " + mimeType);
            if (mimeType == null) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "openDocument mimeType null!! ");
                return;
            }
            // The authority is the package name plus ".fileprovider1". getUriForFile throws when
            // the file is outside the paths that provider exposes, and the outer catch only prints
            // that.
            Uri uri = FileProvider.getUriForFile(AppController.getAppContext(), AppController.getAppContext().getPackageName() + ".fileprovider1", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, mimeType);
            try {
                // The flag and the PTX-intent background state are set before the launch, so
                // leaving the app for the viewer is expected. If the launch throws, both go back
                // to their foreground values and error 9025 is shown.
                externalViewerOpened = true;
                PttServiceManager.getInstance().setAppState(AppState.APP_STATE_BACKGROUND_PTXINTENT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityController.getInstance().startActivity(intent);
            } catch (Exception e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "openDocument Exception " + e.getMessage());
                externalViewerOpened = false;
                PttServiceManager.getInstance().setAppState(AppState.APP_STATE_FOREGROUND);
                UiManager.getInstance().getErrorHandler().showError(9025);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives 0 when context is null, and also when nothing has been stored under updatedtime.
     */
    public Long getLastUpdatedTime() {
        Long time = 0L;
        if (context != null) {
            time = preferences.getLong("updatedtime", 0L);
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLastUpdatedTime. Context is null");
        }
        return time;
    }

    /**
     * Turns the static flag on when the device model list contains the current model. It never
     * turns it off, so once true it stays true until one of the MCPTT APN methods resets it.
     */
    public boolean isApnFrameworkToBeUsedForDevice() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "isAPNFrameworkToBeUsedForDevice getDeviceModels().size() : " + (getDeviceModels() != null ? getDeviceModels().size() : 0)
                + " getDeviceModels().contains(DeviceSpecificConfiguration.getDeviceModel()) : "
                + (getDeviceModels() != null && getDeviceModels().contains(DeviceSpecificConfiguration.getDeviceModel())));
        if (getDeviceModels() != null && !getDeviceModels().isEmpty() && getDeviceModels().size() > 0
                && getDeviceModels().contains(DeviceSpecificConfiguration.getDeviceModel())) {
            apnFrameworkToBeUsedForDevice = true;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isAPNFrameworkToBeUsedForDevice result : " + apnFrameworkToBeUsedForDevice);
        return apnFrameworkToBeUsedForDevice;
    }

    public synchronized boolean isPtxTextFlag() {
        return FeatureSettings.getInstance().isPtxTextFlag();
    }

    public boolean isBlastToneFeatureBitEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "FEATURE_BLAST_TONE_MEMBER: " + blastToneFeatureBitEnabled);
        return blastToneFeatureBitEnabled;
    }

    public boolean isOptionEnabled() {
        return optionEnabled;
    }

    /**
     * The flag it reads is only ever set to true by setGenericSettingsChanged; nothing in this
     * class clears it.
     */
    public boolean isGenericSettingsChanged() {
        try {
            return preferences.getBoolean("is_generic_settings_changed", false);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getEngGenericSettingChanged error : " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When the server profile name contains a specific marker string and MCPTT is not supported,
     * an empty JSON object is stored instead of the given profile. getProfile then returns an
     * empty object, so the profile is fetched again at each login. Otherwise the object's text is
     * stored. A null object or context is caught and logged.
     */
    public void setProfile(JSONObject object) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setProfile data : " + object);
        try {
            SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
            if (AppController.getInstance().getServerProfile().contains("toronto_sd7") && !isMcpttSupported()) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "setting empty profile data for sd7 ,to fetch profile every login");
                editor.putString("userprofile", new JSONObject().toString());
            } else {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setProfile not a toronto");
                editor.putString("userprofile", object.toString());
            }
            // commit writes synchronously, and its result appears only in this log line.
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "saveProfile" + editor.commit());
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "saveProfile Exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Keeps the field and the stored mcpttuserbitkey in step, but isMcpttSupported reads only the
     * stored value. A null preferences makes this throw after the field has already changed.
     */
    public void setMcpttSupported(boolean supported) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMCPTTSupported : " + supported);
        this.mcpttSupported = supported;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("mcpttuserbitkey", supported);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "----- setMCPTTSupported().  " + supported + ", isCommitSuccess = " + editor.commit());
    }

    public int getCblHaTimer() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getCBLHATimer :" + cblHaTimer);
        return cblHaTimer;
    }

    public boolean isMcDataFeatureBitEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMCDATAFeatureBitEnabled : " + mcDataFeatureBitEnabled);
        return mcDataFeatureBitEnabled;
    }

    public boolean isMigrateCsd() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isMigrateCSD : " + migrateCsd);
        return migrateCsd;
    }

    public String getAudioSource() {
        return AppConfig.getInstance().getAudioSource();
    }

    public boolean isPtxMultimediaEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPtxMultimediaEnabled : " + ptxMultimediaEnabled);
        return ptxMultimediaEnabled;
    }

    public void setPrivateFlag(boolean flag) {
        this.privateFlag = flag;
    }

    public void set3gppGeoFenceFeatureBitEnabled(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "set3GppGeoFenceFeatureBitEnabled : " + enabled);
        this.geoFence3gppFeatureBitEnabled = enabled;
    }

    public int getCachedAccuracy() {
        return cachedAccuracy;
    }

    public void setDeviceMapTraffic(int traffic) {
        this.deviceMapTraffic = traffic;
    }

    /**
     * Does nothing unless the useINetForMcpttUser build flag is on. For an activated device that
     * uses the device APN list, has the MCPTT user bit stored, and logged in as a private or
     * implicit user, it drops the device APN values and reruns the traffic decision from the
     * defaults without notification. In every other case it clears the stored MCPTT user bit.
     */
    public void resetApnParamsForMcpttUser() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "resetAPNParamsForMCPTTUser called useINetForMCPTTUser Macro : " + BuildFlags.useINetForMcpttUser);
        if (BuildFlags.useINetForMcpttUser) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "resetAPNParamsForMCPTTUser() before reset isAPNFrameworkToBeUsedForDevice : " + apnFrameworkToBeUsedForDevice
                    + " isPTTTrafficDedicated : " + pttTrafficDedicated + " getDeviceDedicatedAPN : " + getDeviceDedicatedApn()
                    + " isMCPTTUserBitEnabled : " + mcpttUserBitEnabled + " getMCPTTUserbitPref : " + getMcpttUserBitPref() + " isPrivateUserLogin : "
                    + isPrivateUserLogin() + " getLoginType() : " + getLoginType());
            if (isActivated() && apnFrameworkToBeUsedForDevice && getMcpttUserBitPref()
                    && (isPrivateUserLogin() || getLoginType() == LoginType.ENUM_DEV_LOGIN_IMPLICIT.getValue())) {
                // Clearing the flag and setting the device values to -1 must come before the three
                // checks below, so those checks fall through to the default values.
                apnFrameworkToBeUsedForDevice = false;
                setDevicePttTraffic(-1);
                setDevicePtxTraffic(-1);
                setDeviceMapTraffic(-1);
                pttTrafficDedicated = isPttTrafficDedicatedCheck();
                ptxTrafficDedicated = isPtxTrafficDedicatedCheck();
                mapTrafficDedicated = isMapTrafficDedicatedCheck();
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "resetAPNParamsForMCPTTUser() after reset isPTTTrafficDedicated : " + pttTrafficDedicated
                        + " isPTXTrafficDedicated : " + ptxTrafficDedicated + " isMapTrafficDedicated : " + mapTrafficDedicated);
                // skipNotification is true here, so decisionMakerForTraffic sends no event 8 from
                // this path.
                getInstance().decisionMakerForTraffic(PttServiceManager.getInstance().isRoaming(), true);
            } else {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Not a IMPLICIT User || Private User || Not activated");
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Resetting the MCPTTUserBitPref as App using IMS APN");
                setMcpttUserBitPref(false);
            }
        }
    }

    public void setTrafficSegregation(int segregation) {
        this.trafficSegregation = segregation;
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "TrafficSegregation:" + segregation);
    }

    /**
     * Parses the stored generic_settings text. A missing or empty value gives an empty array, and
     * text that does not parse is logged and also gives an empty array, because the assignment
     * never completes.
     */
    public JSONArray getGenericSettings() {
        JSONArray array = new JSONArray();
        try {
            String settingsText = preferences.getString("generic_settings", "");
            if (settingsText == null || settingsText.equalsIgnoreCase("")) {
                return array;
            }
            array = new JSONArray(settingsText);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getGenericSetting array: " + array);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getGenericSetting error : " + e.getMessage());
            e.printStackTrace();
        }
        return array;
    }

    public boolean isExplicitFlag() {
        return explicitFlag;
    }

    /**
     * Chooses network binding from the three dedicated flags. All three dedicated binds to the
     * dedicated network, and none dedicated binds to the default network. PTT dedicated with map
     * not dedicated, whatever PTX is, asks for CDE to be notified instead. Any other mix, such as
     * map dedicated while PTT is not, leaves the three outputs at their previous values.
     */
    public void decisionMakerForTraffic(boolean roaming, boolean skipNotification) {
        boolean pttDedicated = GlobalSettingsAgent.pttTrafficDedicated;
        if (pttDedicated && ptxTrafficDedicated && mapTrafficDedicated) {
            bindProcessToDedicatedNetwork = true;
            bindProcessToDefaultNetwork = false;
            cdeNeedsToBeNotified = false;
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "decisionMakerForTraffic() isBindProcessToDedicatedNetwork : " + bindProcessToDedicatedNetwork);
        } else if (!pttDedicated && !ptxTrafficDedicated && !mapTrafficDedicated) {
            bindProcessToDefaultNetwork = true;
            bindProcessToDedicatedNetwork = false;
            cdeNeedsToBeNotified = false;
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "decisionMakerForTraffic() isBindProcessToDefaultNetwork : " + bindProcessToDefaultNetwork);
        } else if (pttDedicated && !ptxTrafficDedicated && !mapTrafficDedicated || pttDedicated && ptxTrafficDedicated && !mapTrafficDedicated) {
            cdeNeedsToBeNotified = true;
            bindProcessToDedicatedNetwork = false;
            bindProcessToDefaultNetwork = false;
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "decisionMakerForTraffic() isCDENeedsToBeNotified : " + cdeNeedsToBeNotified);
        }
        // Applies when the roaming argument is true but PttServiceManager does not report roaming.
        // With either follow-traffic value at 1, it forces the default network and drops a pending
        // CDE notification, sending event 8 once for it unless skipNotification is set.
        if (roaming && !PttServiceManager.getInstance().isRoaming()) {
            if (inDeviceRoamingFollowTrafficOn == 1 || inGenericRoamingFollowTrafficOn == 1) {
                if (cdeNeedsToBeNotified) {
                    cdeNeedsToBeNotified = false;
                    if (!skipNotification) {
                        PttServiceManager.getInstance().sendEvent(8);
                    }
                }
                bindProcessToDefaultNetwork = true;
                if (bindProcessToDedicatedNetwork) {
                    bindProcessToDedicatedNetwork = false;
                }
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "decisionMakerForTraffic() Roaming Detected switching to default/internet traffic");
            }
        } else if (!roaming && PttServiceManager.getInstance().isRoaming()
                && (inDeviceRoamingFollowTrafficOn == 1 || inGenericRoamingFollowTrafficOn == 1) && cdeNeedsToBeNotified && !skipNotification) {
            PttServiceManager.getInstance().sendEvent(8);
        }
        // With the useINetForMcpttUser build flag, every call without skipNotification sends event
        // 8 here, even if a roaming branch above has already sent one.
        if (BuildFlags.useINetForMcpttUser && !skipNotification) {
            PttServiceManager.getInstance().sendEvent(8);
        }
    }

    public boolean isTrafficFlag() {
        return trafficFlag;
    }

    public void setDefaultPtxString(String value) {
        defaultPtxString = value;
    }

    public int getDefaultPtxTraffic() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "defaultPTXTraffic : " + defaultPtxTraffic);
        return defaultPtxTraffic;
    }

    public void setIdmFreshLogin(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setIsIDMfreshLogin: " + flag);
        idmFreshLogin = flag;
    }

    public boolean isTokenGenerated() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isTokenGenerated: " + tokenGenerated);
        return tokenGenerated;
    }

    /**
     * Tests membership in a fixed set of seven timer ids; any other id, however close in value, is
     * not a PLT tone timer.
     */
    public boolean isPltToneTimer(long timerId) {
        if (timerId == 679923L || timerId == 679922L || timerId == 679925L || timerId == 679924L || timerId == 679927L
                || timerId == 679910L || timerId == 679914L) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Expired Timer is PLT Tone Timer...");
            return true;
        }
        return false;
    }

    public boolean isWindowFlagsAdded() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isWindowFlagsAdded => " + windowFlagsAdded);
        return windowFlagsAdded;
    }

    public void setBtSocketTimerNotReqd(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setBtSocketTimerNotReqd:=== " + flag);
        btSocketTimerNotReqd = flag;
    }

    /**
     * The write uses apply, and any exception, such as preferences not yet opened, is swallowed
     * without a log, so a lost count leaves no trace.
     */
    public void setFailedDocCount(int value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("failedDocCount", value);
            editor.apply();
        } catch (Exception e) {}
    }

    public void setCblDocCount(int value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("cbldoccount", value);
            editor.apply();
        } catch (Exception e) {}
    }

    public int getSgwHbtTimer() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getSGWHBTTimer :" + sgwHbtTimer);
        return sgwHbtTimer;
    }

    /**
     * As in setSettingsHashMap, the copy with the wrapped display name exists only for the log.
     * Callers get the stored map itself, so changes they make go into the stored map. A null
     * stored map makes the copy throw, and null is logged and returned.
     */
    public Map getSettingsHashMap() {
        try {
            Map map = new HashMap<>(settingsHashMap);
            Map settingsMap = new HashMap<>((Map) map.get("settings"));
            settingsMap.replace("displayname", " Tag-NAME:(" + settingsMap.get("displayname") + ")");
            map.replace("settings", settingsMap);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getSettingsHashMap :== " + map);
            return settingsHashMap;
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getSettingsHashMap :== " + settingsHashMap);
            return settingsHashMap;
        }
    }

    public void setLocPublishInProcess(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "locPublishInProcess : " + flag);
        locPublishInProcess = flag;
    }

    /**
     * 0 when context is null or when nothing is stored; setLastMigratedPttTime writes the same
     * key.
     */
    public Long getLastMigratedPttTime() {
        Long time = 0L;
        Context appContext = context;
        if (appContext != null) {
            time = PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").getLong("lastMigratedPTTTime", 0L);
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLastMigratedPTTTime. Context is null");
        }
        return time;
    }

    /**
     * Returns the cached array when it exists and its first slot is not null; otherwise it calls
     * setAlertTones. Because setAlertTones builds only when alertTones is null, an array that
     * exists but is empty stays empty and is returned as it is.
     */
    public JSONArray getAlertTones() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------getAlertTones---------");
        JSONArray array = alertTones;
        if (array != null && !array.isNull(0)) {
            return alertTones;
        }
        setAlertTones();
        return alertTones;
    }

    /**
     * 0 when nothing is stored and also when the read throws, for example before preferences is
     * opened.
     */
    public int getCblDocCount() {
        int result = 0;
        try {
            result = preferences.getInt("cbldoccount", 0);
        } catch (Exception e) {}
        return result;
    }

    public void setCallIdentifier(String value) {
        callIdentifier = value;
    }

    public void setStoreMcc(String value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "MCC From Platform = " + value);
        storeMcc = value;
    }

    public void setStateFlag15(boolean flag) {
        this.stateFlag15 = flag;
    }

    public void setSettingsDataGivenToUi(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setSettingsDataGivenToUI :" + flag);
        settingsDataGivenToUi = flag;
    }

    public boolean isLoneWorkerFlag() {
        return loneWorkerFlag;
    }

    public void setLoneWorkerFeatureBitEnabled(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLoneWorkerFeatureBitEnabled :" + flag);
        loneWorkerFeatureBitEnabled = flag;
    }

    public void setDefaultDedicatedApn(int apn) {
        this.defaultDedicatedApn = apn;
    }

    public void setStateFlag7(boolean flag) {
        stateFlag7 = flag;
    }

    /**
     * Uses commit, so the flag is on disk when this returns. isCblMigrationDone reads it back with
     * false as the default.
     */
    public synchronized void setCblMigrationDone(boolean flag) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("cblmigration", flag);
            editor.commit();
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCblMigrationDone: " + flag);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCblMigrationDone Exception");
        }
    }

    /**
     * isDbKeyChange reads the same key back, with false as the default.
     */
    public void setDbKeyChange(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setDbkeyChange: " + flag);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("com.fenmezo.couch.db.key", flag);
        editor.apply();
    }

    /**
     * Reads the subscription-enabled flag that setClientActivated writes. It is false when context
     * is null or the key has never been written.
     */
    public boolean isActivated() {
        Context appContext = context;
        boolean result;
        if (appContext != null) {
            result = PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new")
                    .getBoolean("com.fenmezo.ptt.KEY_IS_SUBSCRIPTION_ENABLED", false);
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Context cannot be null something is wrong");
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isActivated :" + result);
        return result;
    }

    public boolean isGainFlag() {
        return gainFlag;
    }

    /**
     * The volume ratio comes from stream 6 when audio is routed to Bluetooth and FeatureSettings
     * enables Bluetooth tone routing, and from the notification stream otherwise.
     */
    public synchronized float getToneVolumeLevel() {
        float level;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            int streamType;
            if (AudioRouteManager.getInstance(context).getAudioRoute().equals(AudioRouteManager.AudioRoute.ENUM_ROUTE_TO_BT)
                    && FeatureSettings.getInstance().isBtToneRoutingEnabled()) {
                streamType = 6;
            } else {
                streamType = AudioManager.STREAM_NOTIFICATION;
            }
            // The current volume is cast to float before the division, so 3 of 7 gives about 0.43
            // instead of integer 0.
            level = (float) audioManager.getStreamVolume(streamType) / audioManager.getStreamMaxVolume(streamType);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----- getToneVolumeLevel() >> Error! " + e.getMessage());
            e.printStackTrace();
            // Any failure, such as a null context or a missing route, falls back to half volume.
            level = 0.5F;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "----- getToneVolumeLevel() >> Alert tone volume = " + level + "-----");
        return level;
    }

    public JSONObject getVideoObject() {
        return videoObject;
    }

    public void setCachedTime(long time) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Set Cached time" + time);
        this.cachedTime = time;
    }

    /**
     * Only ever writes true under client_deactivated; nothing in this class writes false there.
     * Without a context, or before preferences is opened, nothing is written.
     */
    public synchronized void setClientDeactivated() {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = GlobalSettingsAgent.preferences;
        if (prefs != null) {
            prefs.edit().putBoolean("client_deactivated", true).apply();
        }
    }

    public int getOcVolumeState() {
        return FeatureSettings.getInstance().getOcVolumeState();
    }

    /**
     * Reads the flag that setPrivateUserLogin writes, with false as the default. It has no guard
     * for preferences being null.
     */
    public boolean isPrivateUserLogin() {
        boolean result = preferences.getBoolean("isPrivateUserLogin", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPrivateUserLogin :" + result);
        return result;
    }

    public boolean isPtxTextEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPtxTextEnabled : " + ptxTextEnabled);
        return ptxTextEnabled;
    }

    public void setWidgetMsgLayoutEnabled(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setWidgetMsgLayoutEnabled() = " + enabled);
        GlobalSettingsAgent.widgetMsgLayoutEnabled = enabled;
    }

    /**
     * Runs only with the useINetForMcpttUser build flag. It records the new MCPTT user bit, then
     * compares it with the stored bit. When the bit turns on while PTT uses the device's dedicated
     * APN, it drops the device APN settings. When the stored bit is on but the new bit is off, it
     * parses the APN framework XML again. Each path then reconnects if needed, stores the bit and
     * sends event 30.
     */
    public void validateApnSwitchForMcpttUser(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "validateAPNSwitchForMCPTTUser called useINetForMCPTTUser Macro :" + BuildFlags.useINetForMcpttUser);
        if (BuildFlags.useINetForMcpttUser) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "------ FEATURE_MCPTT_USER Feature bit enabled ? " + enabled);
            getInstance().setMcpttUserBitEnabled(enabled);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "validateAPNSwitchForMCPTTUser() before reset isAPNFrameworkToBeUsedForDevice : " + apnFrameworkToBeUsedForDevice
                    + " isPTTTrafficDedicated : " + pttTrafficDedicated + " getDeviceDedicatedAPN : " + getDeviceDedicatedApn()
                    + " isMCPTTUserBitEnabled : " + mcpttUserBitEnabled + " getMCPTTUserbitPref : " + getMcpttUserBitPref());
            // Needs the device APN value to be exactly 1 and the stored bit to still be false, so
            // a switch that has already completed does not run again.
            if (apnFrameworkToBeUsedForDevice && pttTrafficDedicated && getDeviceDedicatedApn() == 1 && isMcpttUserBitEnabled() && !getMcpttUserBitPref()) {
                try {
                    AppController.getInstance().releaseNetwork();
                    // The device values must be cleared before the three checks below, so those
                    // checks fall through to the default values.
                    apnFrameworkToBeUsedForDevice = false;
                    setDevicePttTraffic(-1);
                    setDevicePtxTraffic(-1);
                    setDeviceMapTraffic(-1);
                    pttTrafficDedicated = isPttTrafficDedicatedCheck();
                    ptxTrafficDedicated = isPtxTrafficDedicatedCheck();
                    mapTrafficDedicated = isMapTrafficDedicatedCheck();
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                            "validateAPNSwitchForMCPTTUser() after reset isPTTTrafficDedicated : " + pttTrafficDedicated
                            + " isPTXTrafficDedicated : " + ptxTrafficDedicated + " isMapTrafficDedicated : " + mapTrafficDedicated);
                    getInstance().decisionMakerForTraffic(PttServiceManager.getInstance().isRoaming(), false);
                    // Restarts and reconnects unless Wi-Fi use is enabled and the device is
                    // currently on Wi-Fi; in that case the Wi-Fi connection is left alone.
                    if (!getInstance().isUseWifiEnabled() || getInstance().isUseWifiEnabled() && !AppController.getInstance().isOnWifi()) {
                        NetworkConnectionManager.getInstance().restart();
                        AppController.getInstance().releaseNetwork();
                        AppController.getInstance().reconnect();
                    }
                    // The IP preference values are copied to IpPreferenceStore only when Wi-Fi use
                    // is enabled and NetworkConnectionManager holds an IP preference.
                    if (getInstance().isUseWifiEnabled() && NetworkConnectionManager.getInstance().hasIpPreference()) {
                        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                                "validateAPNSwitchForMCPTTUser getIpPrefIpAddrFamilyFromCDE =" + getIpPrefAddrFamily()
                                + " getIpPrefIpAddressFromCDE =" + getIpPrefAddress());
                        IpPreferenceStore.getInstance().setAddressFamily(getIpPrefAddrFamily());
                        IpPreferenceStore.getInstance().setAddress(getIpPrefAddress());
                    }
                    // The new bit is stored only after every step has succeeded. An exception
                    // earlier leaves the old stored bit, so the next call takes the same branch
                    // again.
                    setMcpttUserBitPref(isMcpttUserBitEnabled());
                    setApnSwitchSuccessful(true);
                    PttServiceManager.getInstance().sendEvent(30);
                } catch (Exception e) {
                    setApnSwitchSuccessful(false);
                    PttServiceManager.getInstance().sendEvent(30);
                    e.printStackTrace();
                }
            } else if (getMcpttUserBitPref() && !isMcpttUserBitEnabled()) {
                try {
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                            "validateAPNSwitchForMCPTTUser  getMCPTTUserbitPref : " + getMcpttUserBitPref() + " isMCPTTUserBitEnabled : "
                            + mcpttUserBitEnabled);
                    AppController.getInstance().releaseNetwork();
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Entry: Parse the apn framework xml");
                    // Parsing runs before decisionMakerForTraffic, so the traffic decision below
                    // sees the result of the parse.
                    PttServiceManager.getInstance().parseApnFrameworkXml(true);
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Exit: Parse the apn framework xml");
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                            "-------------Calling decisionMakerForTraffic()--------------");
                    getInstance().decisionMakerForTraffic(PttServiceManager.getInstance().isRoaming(), false);
                    // A dedicated network is requested only when PTT is dedicated and PTX is not.
                    if (pttTrafficDedicated && !ptxTrafficDedicated) {
                        AppController.getInstance().requestDedicatedNetwork();
                    }
                    if (!getInstance().isUseWifiEnabled() || getInstance().isUseWifiEnabled() && !AppController.getInstance().isOnWifi()) {
                        NetworkConnectionManager.getInstance().restart();
                        AppController.getInstance().releaseNetwork();
                        AppController.getInstance().reconnect();
                    }
                    setMcpttUserBitPref(isMcpttUserBitEnabled());
                    setApnSwitchSuccessful(true);
                    PttServiceManager.getInstance().sendEvent(30);
                } catch (Exception e) {
                    setApnSwitchSuccessful(false);
                    PttServiceManager.getInstance().sendEvent(30);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets context only once; later calls with another context are ignored. It does not open
     * preferences; getInstance does that on its next call.
     */
    public synchronized void setContext(Context appContext) {
        if (context == null) {
            context = appContext;
        }
    }

    /**
     * Uses the default shared preferences, not the "_preferences_new" file, and
     * isNetworkRequestRequired reads from the same place. A null context is caught and printed,
     * and nothing is written.
     */
    public void setNetworkRequestRequired(boolean flag) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setNetworkRequestRequired :" + flag);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean("isNetworkRequestRequired", flag);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPttMigrationDone(boolean flag) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPTTMigrationDone :" + flag);
            SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
            editor.putBoolean("migratePtt", flag);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ClientType getEnumClientType() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getEnumClientType " + enumClientType);
        return enumClientType;
    }

    /**
     * Turns an empty token into null, so callers see null both when no token was set and when it
     * is empty.
     */
    public String getIdmToken() {
        String token = this.idmToken;
        if (token != null && !token.equals("")) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getIDMToken() = not null");
            return this.idmToken;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getIDMToken() = Null");
        return null;
    }

    public boolean isHotMic() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isHotMic:=== " + hotMic);
        return hotMic;
    }

    public boolean isInfoLogEnabled() {
        return infoLogEnabled;
    }

    /**
     * Writes through the cached preferences with apply. Nothing is written when context is null.
     */
    public void setLastUpdatedTime(Long time) {
        Context appContext = context;
        if (appContext != null) {
            PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new");
            preferences.edit().putLong("updatedtime", time).apply();
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLastUpdatedTime. Context is null");
        }
    }

    /**
     * Map traffic counts as dedicated only when the chosen source has an APN value of 0 or 1 and a
     * map traffic value of exactly 1. The device values are chosen when
     * apnFrameworkToBeUsedForDevice is set and the device APN is 0 or 1; otherwise the defaults
     * are used. For example, the device values off, default APN 1 and default map traffic 1 give
     * true, while default map traffic -1 gives false.
     */
    public boolean isMapTrafficDedicatedCheck() {
        boolean result = true;
        if (apnFrameworkToBeUsedForDevice && (getDeviceDedicatedApn() == 0 || getDeviceDedicatedApn() == 1)) {
            if (getDeviceMapTraffic() != 1) {
                // The getter is called again only for the log line it writes.
                getDeviceMapTraffic();
                result = false;
            }
        } else if (getDefaultDedicatedApn() == 0 || getDefaultDedicatedApn() == 1) {
            if (getDefaultMapTraffic() != 1) {
                getDefaultMapTraffic();
                result = false;
            }
        } else {
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "mIsAPNFrameworkToBeUsedForMap result : " + result);
        return result;
    }

    public boolean isAvatarDesignChanged() {
        return preferences.getBoolean("ISAVATARDESIGNCHANGED", false);
    }

    public boolean isBtSocketTimerNotReqd() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isBtSocketTimerNotReqd:=== " + btSocketTimerNotReqd);
        return btSocketTimerNotReqd;
    }

    public void setUserOptIn(int value) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---Entering setUserOptIn---" + value);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("user.optIn", value);
            editor.apply();
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---Exception in setUserOptIn---" + e.getMessage());
        }
    }

    /**
     * Any exception, such as preferences not yet opened, is logged and reported as false.
     */
    public boolean isTutorialShown() {
        boolean result;
        try {
            result = preferences.getBoolean("tutorial.launched", false);
        } catch (Exception e) {
            AppLogger.logException("com.fenmezo.ui.util.GlobalSettingsAgent", e);
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---------- isTutorialShown = " + result);
        return result;
    }

    public boolean isLoginFlag() {
        return loginFlag;
    }

    public KN_CALL_COMMENCEMNT_MODE getCommencementMode() {
        return commencementMode;
    }

    /**
     * Returns the stored mcpttuserbitkey value. The in-memory mcpttSupported field is only printed
     * in the first log line.
     */
    public boolean isMcpttSupported() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isMCPTTSupported 1: " + mcpttSupported);
        boolean result = preferences.getBoolean("mcpttuserbitkey", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isMCPTTSupported 2:" + result);
        return result;
    }

    public boolean isMigrationPending() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isMigrationPending : " + migrationPending);
        return migrationPending;
    }

    public void setTrafficFlag(boolean flag) {
        this.trafficFlag = flag;
    }

    public int getDeviceRoamingTraffic() {
        return deviceRoamingTraffic;
    }

    /**
     * Checks before opening: an existing path must be a writable file, and a missing file gets its
     * parent folders made. mkdirs returns false when the folder already exists, so isDirectory
     * decides whether that counts as a failure. The FileOutputStream truncates an existing file.
     */
    public FileOutputStream openOutputStream(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' present but it is a directory");
            }
            if (!file.canWrite()) {
                throw new IOException("File '" + file + "' can't be written");
            }
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                throw new IOException("Directory '" + parentFile + "' can not be created");
            }
        }
        return new FileOutputStream(file);
    }

    public void setUserProfilesList(JSONArray array) {
        userProfilesList = array;
    }

    public void setDevicePttTraffic(int traffic) {
        this.devicePttTraffic = traffic;
    }

    /**
     * Clears LAUNCHED and the tutorial flag together. With a null context neither one changes.
     */
    public void resetLaunchState() {
        if (context != null) {
            preferences.edit().putBoolean("LAUNCHED", false).apply();
            setTutorialShown(false);
        }
    }

    public boolean isDeviceFeatureEnabled() {
        return FeatureSettings.getInstance().isDeviceFeatureEnabled();
    }

    public void setPtxGeofenceEnabled(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPtxGeofenceEnabled : " + enabled);
        this.ptxGeofenceEnabled = enabled;
    }

    public void setStateFlag13(boolean flag) {
        this.stateFlag13 = flag;
    }

    public boolean isStateFlag2() {
        return stateFlag2;
    }

    public void noopHook() {}

    public void setCallManagerWrap(boolean flag) {
        FeatureSettings.getInstance().setCallManagerWrap(flag);
    }

    public void setGcmSenderId(String senderId) {
        this.gcmSenderId = senderId;
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "GCM_SENDER_ID:" + this.gcmSenderId);
    }

    public String getDefaultPtxString() {
        return defaultPtxString;
    }

    public int getDeviceDedicatedApn() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "deviceDedicatedAPN : " + deviceDedicatedApn);
        return deviceDedicatedApn;
    }

    public boolean isStateFlag14() {
        return stateFlag14;
    }

    public boolean isEventTriggeredFromEei() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------isEventTriggeredFromEEI-------" + eventTriggeredFromEei);
        return eventTriggeredFromEei;
    }

    public int getTrafficSegregation() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "GetTrafficSegregation:" + trafficSegregation);
        return trafficSegregation;
    }

    public void setCachedLatitude(double latitude) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Set Cached latitude" + latitude);
        this.cachedLatitude = latitude;
    }

    /**
     * valueOf runs outside the try. Stored text that names no IdmLoginType constant, or the empty
     * string left after a failed read, therefore throws IllegalArgumentException to the caller.
     */
    public IdmLoginType getLoginIdmType() {
        String result = "";
        try {
            result = preferences.getString("com.fenmezo.sso.idmType", IdmLoginType.ENUM_LOGIN_TYPE_DEFAULT.toString());
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLoginIDMTypePref() value: " + result);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Exception" + e.getMessage());
        }
        return IdmLoginType.valueOf(result);
    }

    public void setCsdMigrationDone(boolean flag) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCSDMigrationDone :" + flag);
            SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
            editor.putBoolean("migrateCsd", flag);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCblFetchCount(int value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("cblfetchcount", value);
            editor.apply();
        } catch (Exception e) {}
    }

    public boolean isCallLimitFlag() {
        return callLimitFlag;
    }

    public boolean isPurgingPending() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPurgingPending : " + purgingPending);
        return purgingPending;
    }

    public void setWindowFlagsAdded(boolean added) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setWindowFlagsAdded=> " + added);
        this.windowFlagsAdded = added;
    }

    public void setMcpttUserBitEnabled(boolean flag) {
        mcpttUserBitEnabled = flag;
    }

    public String getMigratedMdn() {
        String mdn = preferences.getString("migratedMdn", "");
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getMigratedMdn: " + mdn);
        return mdn;
    }

    public void setMigratedMdn(String value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMigratedMdn: " + value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("migratedMdn", value);
        editor.apply();
    }

    public void setStoreMnc(String value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "MNC From Platform = " + value);
        storeMnc = value;
    }

    /**
     * Treats the token as parts separated by dots and decodes the second part with the URL-safe
     * Base64 alphabet into JSON text.
     */
    public void parseIdmTokenExpiry() {
        String token = getIdmToken();
        Base64.Decoder urlDecoder = Base64.getUrlDecoder();
        String[] parts = token.split("\\.");
        // A token without a dot has no parts[1], and the resulting exception is not caught in this
        // method.
        String payload = new String(urlDecoder.decode(parts[1]));
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "payloadJson = " + payload);
        try {
            // exp must read as a whole number of seconds. The remaining time is exp minus the
            // current time in seconds, so exp 5000 at 4400 seconds stores "600". A JSON error
            // leaves the previous expiry and remaining time in place.
            long expiry = Long.parseLong(new JSONObject(payload).getString("exp"));
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Expiry = " + expiry);
            idmTokenExpiry = expiry;
            idmTokenRemainingTime = String.valueOf(expiry - System.currentTimeMillis() / 1000L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public boolean isWarningLogEnabled() {
        return warningLogEnabled;
    }

    /**
     * Written with apply. Nothing is written when context is null, so getLastMigratedPttTime keeps
     * its old value, or 0.
     */
    public void setLastMigratedPttTime(Long time) {
        Context appContext = context;
        if (appContext != null) {
            PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").edit().putLong("lastMigratedPTTTime", time).apply();
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLastMigratedTime. Context is null");
        }
    }

    public double getCachedDoubleValue() {
        return cachedDoubleValue;
    }

    public void setStateFlag6(boolean flag) {
        stateFlag6 = flag;
    }

    /**
     * Uses commit, so isCblPurgeDone sees the value as soon as this returns. A null context is
     * caught and only logged.
     */
    public synchronized void setCblPurgeDone(boolean flag) {
        try {
            SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
            editor.putBoolean("purgedone", flag);
            editor.commit();
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCblPurgeDone: " + flag);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCblPurgeDone Exception");
        }
    }

    public void setDeviceSupportedGeoFence(boolean supported) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setDeviceSupportedGeoFence : " + supported);
        this.deviceSupportedGeoFence = supported;
    }

    /**
     * Uses commit, unlike setUserOptIn, so the value is on disk when this returns.
     */
    public void setUserOptInDialogRequired(int value) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---Entering setUserOptInDialogRequired---" + value);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("user.optIn.dialogNeeded", value);
            editor.commit();
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---Exception in setUserOptInDialogRequired---" + e.getMessage());
        }
    }

    public void setLaunchCallActivityAllowed(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "--------------setIsLaunchCallActivityAllowed Setting to---------" + flag);
        launchCallActivityAllowed = flag;
    }

    public boolean isUpgradeVersion() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getting upgrade version" + upgradeVersion);
        return upgradeVersion;
    }

    public final void setEnumClientType(ClientType clientType) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setEnumClientType " + clientType);
        this.enumClientType = clientType;
    }

    public boolean is3gppGeoFenceFeatureBitEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "FEATURE_3GPP_GEO_FENCE: " + geoFence3gppFeatureBitEnabled);
        return geoFence3gppFeatureBitEnabled;
    }

    public void setCdeTransportConnected(boolean connected) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setIsCDETransportConnected : isCDETransportConnected => " + connected);
        GlobalSettingsAgent.cdeTransportConnected = connected;
    }

    public void setLoggedIn(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLoggedIn status : " + flag);
        loggedIn = flag;
    }

    public void openVideo(JSONArray array) {
        try {
            JSONObject fileEntry = array.getJSONObject(0);
            String fileName = fileEntry.getString("fileName");
            String filePath = fileEntry.getString("filePath");
            File file = new File(filePath + fileName);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "videoFile : " + file.toString());
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = FileProvider.getUriForFile(AppController.getAppContext(), AppController.getAppContext().getPackageName() + ".fileprovider1", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(uri, "video/*");
            externalViewerOpened = true;
            PttServiceManager.getInstance().setAppState(AppState.APP_STATE_BACKGROUND_PTXINTENT);
            ActivityController.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            externalViewerOpened = false;
            PttServiceManager.getInstance().setAppState(AppState.APP_STATE_FOREGROUND);
        }
    }

    public boolean isLoggedIn() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isLoggedIn status : " + loggedIn);
        return loggedIn;
    }

    /**
     * Setting true is refused unless the carrier is ENUM_OFF_CARRIER, and a null carrier counts as
     * not off-carrier. Setting false is always written when context is set, using commit.
     */
    public final void setOcActivationState(boolean flag) {
        if (flag && getCarrier() != Carrier.ENUM_OFF_CARRIER) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---- setOCActivationState return : state " + flag + " carrier " + getCarrier());
            return;
        }
        if (context != null) {
            try {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "---- setOCActivationState : -------- set Value is---------- " + flag + "Success ?"
                        + preferences.edit().putBoolean("OCACTIVATED", flag).commit());
            } catch (Exception e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "---- setOCActivationState Exception --------" + e.getMessage());
            }
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---- setOCActivationState mContext is null --------");
        }
    }

    public void setPtxAMigrationDone(boolean flag) {
        try {
            SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
            editor.putBoolean("migratePtxA", flag);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPtxLocationEnabled(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPtxLocationEnabled : " + enabled);
        this.ptxLocationEnabled = enabled;
    }

    public void setShowLocationPermissionDialog(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setting show location permission dialog : " + flag);
        showLocationPermissionDialog = flag;
    }

    public boolean isUserSwitchingToExplicit() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getIsUserSwitchingToExplicit:" + userSwitchingToExplicit);
        return userSwitchingToExplicit;
    }

    /**
     * A null argument is ignored, so the previous object stays available through getVideoObject.
     */
    public void setVideoObject(JSONObject object) {
        if (object != null) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Trimmed Video Data setVideoObject : " + object.toString());
            this.videoObject = object;
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Video Object is null in setVideoObject()");
        }
    }

    public JSONArray getAllGroupCollection() {
        return allGroupCollection;
    }

    /**
     * Follows the same selection as isMapTrafficDedicatedCheck, applied to the PTT traffic values.
     */
    public boolean isPttTrafficDedicatedCheck() {
        boolean result = true;
        if (apnFrameworkToBeUsedForDevice && (getDeviceDedicatedApn() == 0 || getDeviceDedicatedApn() == 1)) {
            if (getDevicePttTraffic() != 1) {
                getDevicePttTraffic();
                result = false;
            }
        } else if (getDefaultDedicatedApn() == 0 || getDefaultDedicatedApn() == 1) {
            if (getDefaultPttTraffic() != 1) {
                getDefaultPttTraffic();
                result = false;
            }
        } else {
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "mIsAPNFrameworkToBeUsedForPTT result : " + result);
        return result;
    }

    public synchronized boolean isBtToneRoutingEnabled() {
        return FeatureSettings.getInstance().isBtToneRoutingEnabled();
    }

    public int getDevicePtxTraffic() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "devicePTXTraffic : " + devicePtxTraffic);
        return devicePtxTraffic;
    }

    public boolean isStateFlag12() {
        return stateFlag12;
    }

    public boolean isExplicitUser() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isExplicitUser:" + explicitUser);
        return explicitUser;
    }

    public int getUfmiStatus() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getUFMIStatus :" + ufmiStatus);
        return ufmiStatus;
    }

    public void setApnSwitchSuccessful(boolean flag) {
        apnSwitchSuccessful = flag;
    }

    public void setDefaultMapTraffic(int traffic) {
        this.defaultMapTraffic = traffic;
    }

    public String getCampGroupId() {
        return campGroupId;
    }

    public boolean isMcpttUserBitEnabled() {
        return mcpttUserBitEnabled;
    }

    /**
     * Reads from the default shared preferences that setNetworkRequestRequired writes. It defaults
     * to true when nothing has been stored.
     */
    public boolean isNetworkRequestRequired() {
        boolean result = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isNetworkRequestRequired", true);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isNetworkRequestRequired :" + result);
        return result;
    }

    public void setSgwHbtTimer(int timer) {
        GlobalSettingsAgent.sgwHbtTimer = timer;
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setSGWHBTTimer :" + GlobalSettingsAgent.sgwHbtTimer);
    }

    public boolean isPttOnlyMigrationPending() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPttOnlyMigrationPending : " + pttOnlyMigrationPending);
        return pttOnlyMigrationPending;
    }

    public boolean isResetLocConfigFlag() {
        return resetLocConfigFlag;
    }

    public void setStateFlag17(boolean flag) {
        stateFlag17 = flag;
    }

    /**
     * Builds a one-argument API request for the given id, with argType [0] and argData [{length:
     * 1}], and sends it through the CDE interface. It reads value from the first entry of
     * argumenData in the reply. JSON errors give false, while other exceptions, such as a missing
     * interface, reach the caller.
     */
    public boolean isKpiLoggerEnabledFromCde(int apiId) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getKpiLoggerEnabledFromCde is: " + apiId);
        JSONObject request = new JSONObject();
        try {
            request.put("apiId", apiId);
            request.put("argCount", 1);
            JSONArray argTypes = new JSONArray();
            argTypes.put(0);
            request.put("argType", argTypes);
            JSONArray argData = new JSONArray();
            argData.put(new JSONObject().put("length", 1));
            request.put("argData", argData);
            boolean result = ((CdeInterface) InterfaceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE)).invokeApi(request, false)
                    .getJSONArray("argumenData").getJSONObject(0).getBoolean("value");
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getKpiLoggerEnabledFromCde is: " + result);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setAppConfigValue(String value) {
        try {
            AppConfig.getInstance().setValue(value);
        } catch (Exception e) {
            AppLogger.logException("com.fenmezo.ui.util.GlobalSettingsAgent", e);
        }
    }

    public void setDevicePtxTraffic(int traffic) {
        this.devicePtxTraffic = traffic;
    }

    /**
     * Lists the alert_tones asset folder once. Each name becomes an entry with alertName, alertId
     * equal to its index and checked false, so ids follow the listing order: the second file gets
     * id 1. A failed listing leaves the array empty but non-null, so later calls do not retry.
     */
    public void setAlertTones() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------setAlertTones---------");
        if (alertTones == null) {
            alertTones = new JSONArray();
            try {
                String[] names = context.getAssets().list("alert_tones");
                for (int i = 0; i < names.length; i++) {
                    AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "alertToneNames :: " + names[i]);
                    JSONObject tone = new JSONObject();
                    tone.put("alertName", names[i]);
                    tone.put("alertId", i);
                    tone.put("checked", false);
                    alertTones.put(tone);
                }
            } catch (JSONException e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------setAlertTones()  = " + e.getMessage());
                e.printStackTrace();
            } catch (IOException e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------setAlertTones()  = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public boolean isAuxiliaryFeatureEnabled() {
        return FeatureSettings.getInstance().isAuxiliaryFeatureEnabled();
    }

    public void setExplicitUser(boolean explicit) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setExplicitUser:" + explicit);
        this.explicitUser = explicit;
    }

    public ArrayList<InterfaceType> getInterfaceTypes() {
        return interfaceTypes;
    }

    public String getPtxPreferencesString() {
        return ptxPreferencesString;
    }

    public boolean isFatalLogEnabled() {
        return fatalLogEnabled;
    }

    /**
     * True only for a fixed list of eleven ids between 1000 and 1014. Gaps such as 1007, 1009,
     * 1012 and 1013 are not UI timers.
     */
    public boolean isUiTimer(long timerId) {
        if (timerId != 1000L && timerId != 1004L && timerId != 1001L && timerId != 1002L && timerId != 1003L && timerId != 1005L && timerId != 1006L
                && timerId != 1008L && timerId != 1010L && timerId != 1011L && timerId != 1014L) {
            return false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Expired Timer is UI Timer...");
        return true;
    }

    public void setAvatarDesignChanged(boolean flag) {
        preferences.edit().putBoolean("ISAVATARDESIGNCHANGED", flag).apply();
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------setAvatarDesignChanged---------" + flag);
    }

    /**
     * Stores the text as given, without parsing it. Invalid JSON only shows up later, when
     * getGenericSettings returns an empty array.
     */
    public void setGenericSettings(String value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "genericSetting array from xml=: " + value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("generic_settings", value);
        editor.apply();
    }

    public void setGenericRoamingFollowTraffic(int traffic) {
        this.genericRoamingFollowTraffic = traffic;
    }

    public int getDeviceMapTraffic() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "deviceMapTraffic : " + deviceMapTraffic);
        return deviceMapTraffic;
    }

    public String getPtxFilePath() {
        return ptxFilePath;
    }

    public void setStateCount2(int value) {
        stateCount2 = value;
    }

    public void setLoneWorkerFlag(boolean flag) {
        this.loneWorkerFlag = flag;
    }

    public boolean isDbKeyChange() {
        boolean result = preferences.getBoolean("com.fenmezo.couch.db.key", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isDbKeyChange: " + result);
        return result;
    }

    /**
     * Defaults to 1 both when nothing is stored and when the read throws.
     */
    public int getLoginType() {
        int result = 1;
        try {
            result = preferences.getInt("logintype", 1);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLoginType :" + result);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLoginType :" + e.getMessage());
        }
        return result;
    }

    public void setPtxFilePath(String path) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "ptxFilePath : " + path);
        this.ptxFilePath = path;
    }

    public void setPeriodicLocationInterval(int interval) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPeriodicLocationInterval =: " + interval);
        this.periodicLocationInterval = interval;
    }

    public void setPreviousGpsProviderStatus(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPreviousGPSProviderStatus: " + flag);
        previousGpsProviderStatus = flag;
    }

    /**
     * Defaults to 20 when context is null, when nothing is stored, or when the read throws.
     */
    public int getSpeedDialCapacity() {
        int result = 20;
        try {
            if (context != null) {
                result = preferences.getInt("sdCapacity", 20);
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "------------- getSpeedDialCapacity preference() : -----------" + result);
            }
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "-------------Exception while getSpeedDialCapacity : -----------" + e.getMessage());
        }
        return result;
    }

    public Long getLastDocTime() {
        Long time = 0L;
        Context appContext = context;
        if (appContext != null) {
            time = PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").getLong("lastDocTime", 0L);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLastDocTime lastDocTime: " + time);
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLastDocTime. Context is null");
        }
        return time;
    }

    /**
     * Needs context, and opens the preference file on each call. The check is a substring match
     * against the concatenated text.
     */
    public synchronized boolean isCsdProfileMigrationDone(String profile) {
        String migratedProfiles = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getString("csdmigration", "");
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isCSDProfileMigrationDone()" + migratedProfiles);
        boolean done = migratedProfiles.contains(profile);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isCSDProfileMigrationDone" + done);
        return done;
    }

    /**
     * Writes mcpttuserbit, a key separate from the mcpttuserbitkey that setMcpttSupported writes,
     * using commit so the switch methods read it back at once.
     */
    public void setMcpttUserBitPref(boolean flag) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMCPTTUserBitPref MCPTTUserBit :" + flag);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("mcpttuserbit", flag);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "----- setMCPTTUserBitPref(). MCPTTUserBit = " + flag + ", isCommitSuccess = " + editor.commit());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<CallEventDispatcher.Listener> getPendingCallbacks() {
        return pendingCallbacks;
    }

    public void setGenericFlag(boolean flag) {
        this.genericFlag = flag;
    }

    public void setDoImageColorUpgrade(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------setDoImageColorUpgrade---------" + flag);
        doImageColorUpgrade = flag;
    }

    /**
     * Reads only the stored msisdn, without the cached field or the AppController fallback that
     * getSelfMobileNumber uses. An exception gives the empty string.
     */
    public synchronized String getStoredMobileNumber() {
        String result = "";
        try {
            result = preferences.getString("msisdn", "");
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getSelfMobileNumber:: in pref ----" + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public synchronized void setTutorialShown(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---------- setTutorialShown = " + flag);
        if (context != null) {
            preferences.edit().putBoolean("tutorial.launched", flag).apply();
        }
    }

    public void setLoginInProgress(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLoginInProgress = > " + flag);
        loginInProgress = flag;
    }

    public Long getLastMigratedPtxaTime() {
        Long time = 0L;
        Context appContext = context;
        if (appContext != null) {
            time = PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").getLong("lastMigratedPTXATime", 0L);
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLastMigratedPTXATime. Context is null");
        }
        return time;
    }

    public float getCachedVerticalAccuracy() {
        return cachedVerticalAccuracy;
    }

    public void setStateFlag5(boolean flag) {
        stateFlag5 = flag;
    }

    /**
     * A missing zen_mode setting is read as 0. Any value other than 0 and 4 counts as
     * do-not-disturb on.
     */
    public boolean isDndModeOn() {
        int mode;
        try {
            mode = Settings.Global.getInt(AppController.getAppContext().getContentResolver(), "zen_mode");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            mode = 0;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "dndMode is................ :=" + mode);
        return mode != 0 && mode != 4;
    }

    public boolean isPttMigrationDone() {
        boolean result = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getBoolean("migratePtt", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPTTMigrationDone :" + result);
        return result;
    }

    public void setPtxMultimediaEnabled(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPtxMultimediaEnabled : " + enabled);
        this.ptxMultimediaEnabled = enabled;
    }

    public synchronized boolean isAppConfigActive() {
        return AppConfig.getInstance().isSecondaryOptionEnabled();
    }

    public JSONArray getUserProfilesList() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getUserProfilesList size : " + userProfilesList.length());
        return userProfilesList;
    }

    public void setMaxSizeExceeded(boolean exceeded) {
        this.maxSizeExceeded = exceeded;
    }

    public boolean isStateFlag17() {
        return stateFlag17;
    }

    public boolean isApnSwitchSuccessful() {
        return apnSwitchSuccessful;
    }

    public void setOnResumeCalled(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------setOnResumeCalled-------" + flag);
        onResumeCalled = flag;
    }

    public void setPtxMigrationDone(boolean flag) {
        try {
            SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
            editor.putBoolean("migratePtx", flag);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getDeviceRoamingFollowTraffic() {
        return deviceRoamingFollowTraffic;
    }

    public synchronized boolean isDrxfsSetOnFwUpgrade() {
        boolean result;
        try {
            result = preferences.getBoolean("drxfs_on_fwupgrade", false);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isDRXFSSetOnFWUpgrade Exception =" + e.getMessage());
            e.printStackTrace();
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isDRXFSSetOnFWUpgrade =" + result);
        return result;
    }

    public void setXcapCouchEnabled(boolean enabled) {
        GlobalSettingsAgent.xcapCouchEnabled = enabled;
    }

    public boolean isPrivateFlag() {
        return privateFlag;
    }

    /**
     * Each call asks KeystoreHelper to encrypt the same fixed key text with the application
     * context.
     */
    public String getAndroidSecurityDbKey() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "getAndroidSecurityDBKey: encript APP_API_KEY using keystore API");
        return KeystoreHelper.getInstance().encryptKey(AppController.getAppContext(), "APP_API_KEY_PLACEHOLDER");
    }

    /**
     * Marks a login in progress and starts the application service, which logs in.
     */
    public void startLogin(Context context) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "startLogin");
        setLoginInProgress(true);
        AppController.getInstance().startApplicationService();
    }

    public boolean isLoginInProgress() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isLoginInProgress = > " + loginInProgress);
        return loginInProgress;
    }

    /**
     * false when context is null, when the flag was never written, or when the read throws.
     */
    public boolean getPendingCfsState() {
        boolean result;
        if (context != null) {
            try {
                result = preferences.getBoolean("CFSSTATEFLAG", false);
            } catch (Exception e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "---- getPendingCFSState Exception --------" + e.getMessage());
                result = false;
            }
        } else {
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---------getPendingCFSState: cfsState " + result + "-----------");
        return result;
    }

    public boolean isCsdMigrationDone() {
        boolean result = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getBoolean("migrateCsd", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isCSDMigrationDone :" + result);
        return result;
    }

    public void setSecureTrafficSeparationState(int state) {
        this.secureTrafficSeparationState = state;
    }

    public boolean isPtxDbMigrationFailed() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPtxDBMigrationFailed:=== " + ptxDbMigrationFailed);
        return ptxDbMigrationFailed;
    }

    public IP_family_e getIpPrefAddrFamily() {
        return ipPrefAddrFamily;
    }

    public boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }

    public boolean isErrorLogEnabled() {
        return errorLogEnabled;
    }

    public void setDefaultPttTraffic(int traffic) {
        this.defaultPttTraffic = traffic;
    }

    /**
     * Follows the same selection as isMapTrafficDedicatedCheck, applied to the PTX traffic values.
     */
    public boolean isPtxTrafficDedicatedCheck() {
        boolean result = true;
        if (apnFrameworkToBeUsedForDevice && (getDeviceDedicatedApn() == 0 || getDeviceDedicatedApn() == 1)) {
            if (getDevicePtxTraffic() != 1) {
                getDevicePtxTraffic();
                result = false;
            }
        } else if (getDefaultDedicatedApn() == 0 || getDefaultDedicatedApn() == 1) {
            if (getDefaultPtxTraffic() != 1) {
                getDefaultPtxTraffic();
                result = false;
            }
        } else {
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "mIsAPNFrameworkToBeUsedForPTX result : " + result);
        return result;
    }

    /**
     * True when either the headset profile (1) or A2DP (2) reports STATE_CONNECTED (2). A device
     * without Bluetooth, or a missing BLUETOOTH_CONNECT grant on API 31 and above, gives false.
     */
    public boolean isBtHasAudioCapable() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            return false;
        }
        // On API 31 and above the profile state cannot be queried without BLUETOOTH_CONNECT, so
        // the check stops here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionHelper.checkSelfPermission(AppController.getAppContext(), "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---------- isBTHasAudioCapable BT permission disabled---------");
            return false;
        }
        boolean result = true;
        int headsetState = defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        int a2dpState = defaultAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
        if (headsetState != BluetoothProfile.STATE_CONNECTED && a2dpState != BluetoothProfile.STATE_CONNECTED) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---------- isBTHasAudioCapableBT CONNECTION STATE : Disconnected---------");
            result = false;
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---------- isBTHasAudioCapable BT CONNECTION STATE : Connected---------");
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isBTHasAudioCapable: " + result);
        return result;
    }

    public boolean isOnResumeCalled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------isOnResumeCalled-------" + onResumeCalled);
        return onResumeCalled;
    }

    public void setStateFlag3(boolean flag) {
        this.stateFlag3 = flag;
    }

    /**
     * 0 when nothing is stored or when the read throws, for example before preferences is opened.
     */
    public int getFailedDocCount() {
        int result = 0;
        try {
            result = preferences.getInt("failedDocCount", 0);
        } catch (Exception e) {}
        return result;
    }

    public void setGlobalStateEnabled(boolean enabled) {
        GlobalSettingsAgent.globalStateEnabled = enabled;
    }

    /**
     * Loads the device Wi-Fi configuration first. When the build lacks Wi-Fi support, the result
     * is true without reading preferences. With support, the stored usewifikey wins, and its
     * default follows the useWifiByDefault build flag. Any exception gives false.
     */
    public synchronized boolean isUseWifiEnabled() {
        DeviceSpecificConfiguration.loadWifiConfig();
        boolean result = true;
        try {
            if (BuildFlags.wifiSupported) {
                if (BuildFlags.useWifiByDefault) {
                    result = preferences.getBoolean("usewifikey", true);
                } else {
                    result = preferences.getBoolean("usewifikey", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------------isUseWifiEnabled is ----" + result);
        return result;
    }

    /**
     * Defaults to 0 both when nothing is stored and when the read throws; the exception is only
     * logged.
     */
    public int getUserOptIn() {
        int result = 0;
        try {
            result = preferences.getInt("user.optIn", 0);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---isUserOptedIn: " + result);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---Exception in isUserOptedIn---" + e.getMessage());
        }
        return result;
    }

    /**
     * Profiles are appended with no separator, and isCsdProfileMigrationDone tests with contains.
     * After "ab" and then "cd", the stored "abcd" also reports "bc" as done. Each profile is
     * appended to the stored text, so profiles marked before a restart stay done.
     */
    public synchronized void setCsdProfileMigrationDone(String profile) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCSDProfileMigrationDone" + profile);
        // Appends to the text on disk, not to the in-memory field, so profiles stored by an
        // earlier instance are kept.
        csdProfileMigration = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getString("csdmigration", "") + profile;
        SharedPreferences.Editor editor = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").edit();
        editor.putString("csdmigration", csdProfileMigration);
        boolean commit = editor.commit();
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "PROFILE_CSD-->" + csdProfileMigration);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "----- setCSDProfileMigrationDone().  " + csdProfileMigration + ", isCommitSuccess = " + commit);
    }

    public void setDeviceRoamingFollowTraffic(int traffic) {
        this.deviceRoamingFollowTraffic = traffic;
    }

    /**
     * Mutes when the ringer is silent or vibrate, or do-not-disturb is on, while the OC volume
     * state is not 2 and the device does not override silent mode. isSilentModeCheckEnabled is
     * constant true, so that part always passes. A null context returns false.
     */
    public boolean shouldPocCallVolumeMute() {
        Context appContext = context;
        if (appContext == null) {
            return false;
        }
        int ringerMode = ((AudioManager) appContext.getSystemService("audio")).getRingerMode();
        if (isSilentModeCheckEnabled() && (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE || isDndModeOn()) && getInstance().getOcVolumeState() != 2
                && !DeviceSpecificConfiguration.isSilentModeOverridden()) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "shouldPocCallVolumeMute() >> Silent mode applicable, POC call volume should be 0 or minimum possible");
            return true;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "shouldPocCallVolumeMute() >> Silent mode not applicable");
        return false;
    }

    public void setStateCount1(int value) {
        stateCount1 = value;
    }

    public int getMetricoSupport() {
        return metricoSupport;
    }

    public String getActiveFs() {
        String activeFs = preferences.getString("com.fenmezo.activefs", "");
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getActiveFS: " + activeFs);
        return activeFs;
    }

    public synchronized void setBtScoCalled(boolean called) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setBTScoCalled :" + called);
        this.btScoCalled = called;
    }

    /**
     * Null or empty tokens are ignored, so the previous token and expiry stay. A non-empty token
     * is stored first and parsed at once, so a malformed token makes this setter throw after the
     * token has already replaced the old one.
     */
    public void setIdmToken(String token) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setIDMToken()");
        if (token != null && !token.equals("")) {
            this.idmToken = token;
            parseIdmTokenExpiry();
        }
    }

    public void setGenericSettingsChanged() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_generic_settings_changed", true);
        editor.apply();
    }

    public ArrayList<String> getDeviceModels() {
        return deviceModels;
    }

    public void setPreviousNetworkProviderStatus(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPreviousNetworkProviderStatus: " + flag);
        previousNetworkProviderStatus = flag;
    }

    public void setStateFlag14(boolean flag) {
        this.stateFlag14 = flag;
    }

    public void setUpgradeVersion(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setting upgrade version" + flag);
        upgradeVersion = flag;
    }

    /**
     * Reads the EXIF orientation from the content stream, or from the URI's path when the resolver
     * gives no stream. It rotates by 90, 180 or 270 degrees for the three plain rotation tags;
     * normal, flipped and transposed orientations return the bitmap unchanged.
     */
    public Bitmap rotateImageIfRequired(Context context, Bitmap bitmap, Uri uri) throws IOException {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----rotateImageIfRequired-------");
        InputStream stream = context.getContentResolver().openInputStream(uri);
        ExifInterface exif;
        if (stream != null) {
            try {
                exif = new ExifInterface(stream);
            } finally {
                // The stream can be closed right away because ExifInterface reads the attributes
                // in its constructor.
                stream.close();
            }
        } else {
            exif = new ExifInterface(uri.getPath());
        }
        int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----rotateImageIfRequired-------" + orientation);
        if (orientation != ExifInterface.ORIENTATION_ROTATE_180) {
            if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
                if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                    return bitmap;
                }
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----rotateImageIfRequired-------270");
                return rotateImage(bitmap, 270);
            }
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----rotateImageIfRequired-------90");
            return rotateImage(bitmap, 90);
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----rotateImageIfRequired-------180");
        return rotateImage(bitmap, 180);
    }

    public void setCachedLongitude(double longitude) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Set Cached longitude" + longitude);
        this.cachedLongitude = longitude;
    }

    public void setMocClientSupported(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------setMOCClientSupported-------" + flag);
        mocClientSupported = flag;
    }

    public int getDefaultDedicatedApn() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "defaultDedicatedAPN : " + defaultDedicatedApn);
        return defaultDedicatedApn;
    }

    public void setRemoteGpsLocDisplacement(int value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setRemoteGpsLocDisplacement =: " + value);
        remoteGpsLocDisplacement = value;
    }

    public int getSecureTrafficSeparationState() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getSecureTrafficSeparationState = " + secureTrafficSeparationState);
        return secureTrafficSeparationState;
    }

    public synchronized boolean isAppConfigLocked() {
        return AppConfig.getInstance().isTertiaryOptionEnabled();
    }

    /**
     * Recycles the input, so only the returned bitmap may be used afterwards. Filtering is on,
     * which smooths the resampled pixels.
     */
    public final Bitmap rotateImage(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotated;
    }

    public void setAllowWifiActivation(int value) {
        if (context == null) {
            return;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---- setAllowWifiActivation -------- " + value);
        preferences.edit().putInt("wifi.activation.allowed", value).apply();
    }

    /**
     * Reads mcpttuserbit, which the two MCPTT APN methods use to tell whether a switch has already
     * been applied. It is not the key that isMcpttSupported reads.
     */
    public boolean getMcpttUserBitPref() {
        boolean result = preferences.getBoolean("mcpttuserbit", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getMCPTTUserbitPref :" + result);
        return result;
    }

    public void setImsRestriction(int value) {
        if (context == null) {
            return;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---- setImsRestriction -------- " + value);
        preferences.edit().putInt("ims.restriction.enabled", value).apply();
    }

    public void setGainFlag(boolean flag) {
        this.gainFlag = flag;
    }

    public boolean isPtxAMigrationDone() {
        boolean result = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getBoolean("migratePtxA", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPTTAMigrationDone :" + result);
        return result;
    }

    public void setPtxTextEnabled(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setIsPtxTextEnabled : " + flag);
        ptxTextEnabled = flag;
    }

    public boolean isExtendedModeEnabled() {
        return false;
    }

    public void setCellMaxAttachmentFileSize(long size) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setCellMaxAttachmentFileSize: " + size);
        GlobalSettingsAgent.cellMaxAttachmentFileSize = size;
    }

    public double getCachedLatitude() {
        return cachedLatitude;
    }

    public synchronized String getFeatureString() {
        return FeatureSettings.getInstance().getFeatureString();
    }

    /**
     * Writes the subscription flag that isActivated reads, then passes the same value to
     * setOcActivationState, which drops true unless the carrier is off-carrier.
     */
    public void setClientActivated(boolean flag) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setClientActivated :" + flag);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("com.fenmezo.ptt.KEY_IS_SUBSCRIPTION_ENABLED", flag);
            editor.apply();
            setOcActivationState(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or empty stored text gives an empty object. Text that does not parse, or a null
     * context, gives null, so callers must handle both results.
     */
    public JSONObject getProfile() {
        JSONObject profile;
        try {
            String profileText = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getString("userprofile", "");
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getProfile:" + profileText);
            if (profileText.equals("")) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getProfileData empty");
                profile = new JSONObject();
            } else {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getProfileData is not empty");
                profile = new JSONObject(profileText);
            }
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getProfile Exception" + e.getMessage());
            e.printStackTrace();
            profile = null;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "profile data : " + profile);
        return profile;
    }

    public void setSelfLocationDisplacement(int value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setSelfLocationDisplacement =: " + value);
        selfLocationDisplacement = value;
    }

    public boolean isSupported() {
        return true;
    }

    public String getIpPrefAddress() {
        return ipPrefAddress;
    }

    /**
     * Uses the label resource when there is one, otherwise the non-localized label. Any failure,
     * such as a null non-localized label, returns null.
     */
    public String getApplicationName(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            return labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(labelRes);
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getApplicationName: " + e.getMessage());
            return null;
        }
    }

    public void setStateFlag9(boolean flag) {
        stateFlag9 = flag;
    }

    public void setPttOnlyMigrationPending(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setOnlyMigrationPending : " + flag);
        pttOnlyMigrationPending = flag;
    }

    public void setPendingCfsState(boolean flag) {
        if (context != null) {
            try {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "---- setPendingCFSState : -------- set Value is---------- " + flag + "Success ?"
                        + preferences.edit().putBoolean("CFSSTATEFLAG", flag).commit());
            } catch (Exception e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "---- setPendingCFSState Exception --------" + e.getMessage());
            }
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "---- setPendingCFSState mContext is null --------");
        }
    }

    public void setGattReceiverRegistered(boolean registered) {
        this.gattReceiverRegistered = registered;
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setGattReceiverRegistered" + registered);
    }

    public boolean isStateFlag15() {
        return stateFlag15;
    }

    public void setStateFlag2(boolean flag) {
        this.stateFlag2 = flag;
    }

    /**
     * For content URIs, the provider's _display_name column wins. Otherwise, or when that yields
     * nothing, the text after the last '/' of the path is used, so "/a/b/c.jpg" gives
     * "c.jpg".
     */
    public String getFileName(Uri uri) {
        boolean isContent = uri.getScheme().equals("content");
        String name = null;
        if (isContent) {
            Cursor cursor = AppController.getAppContext().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        if (name == null) {
            name = uri.getPath();
            int slashIndex = name.lastIndexOf('/');
            if (slashIndex != -1) {
                slashIndex++;
                name = name.substring(slashIndex);
            }
        }
        return name;
    }

    public void setLastMigratedPtxaTime(Long time) {
        Context appContext = context;
        if (appContext != null) {
            PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").edit().putLong("lastMigratedPTXATime", time).apply();
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLastMigratedTime. Context is null");
        }
    }

    public boolean isXcapCouchEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "is_XCAP_COUCH_ENABLED :" + xcapCouchEnabled);
        return xcapCouchEnabled;
    }

    /**
     * Reads the key that setAsymmetricKeyStatus writes, but opens the file through AppController's
     * context instead of the static context.
     */
    public boolean isAsymmetricKeyStatus() {
        boolean result = PreferencesProvider.get(AppController.getAppContext(), AppController.getAppContext().getPackageName() + "_preferences_new")
                .getBoolean("com.fenmezo.use.asym.key.status", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isAsymmetricKeyStatus(): " + result);
        return result;
    }

    public boolean hasUiRequestedPeriodicLocation() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "hasUIRequestedPeriodicLocation =: " + uiRequestedPeriodicLocation);
        return uiRequestedPeriodicLocation;
    }

    public boolean getDoImageColorUpgrade() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------getDoImageColorUpgrade---------" + doImageColorUpgrade);
        return doImageColorUpgrade;
    }

    public int getCblFetchCount() {
        int result = 0;
        try {
            result = preferences.getInt("cblfetchcount", 0);
        } catch (Exception e) {}
        return result;
    }

    public String getStoreMcc() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getStoreMCC= " + storeMcc);
        return storeMcc;
    }

    // Adds the international prefix to a number, with separate rules for North American and other regions.
    public String toInternationalNumber(String number) {
        String prefix = GlobalSettingsAgent.localNumberPrefix;
        String result = number;
        try {
            AppController controller = AppController.getInstance();
            // Regions 1, 2, 3, 7 and 17 use the second set of rules further down; every other
            // region uses the rules in this block.
            if (!controller.isInRegion(1) && !controller.isInRegion(2) && !controller.isInRegion(3) && !controller.isInRegion(7)
                    && !controller.isInRegion(17)) {
                // Numbers that are null, empty or at most 6 characters long are returned as given.
                // Otherwise a number starting with localNumberPrefix gets "+" and, unless it
                // already starts with the country code, the country code; "+…" is kept; a leading
                // "00" becomes "+"; a single leading 0 becomes "+" and the country code; anything
                // else gets "+" and the country code. With country code 49, "0123456789" becomes
                // "+49123456789".
                if (number != null && !number.equals("") && number.length() > 6) {
                    if (prefix != null && !prefix.isEmpty() && number.startsWith(prefix)) {
                        if (number.startsWith(CountryCodeProvider.getInstance().getCountryCode())) {
                            return "+" + number;
                        }
                        return "+" + CountryCodeProvider.getInstance().getCountryCode() + number;
                    }
                    if (number.startsWith("+")) {
                        return number;
                    }
                    if (number.startsWith("00")) {
                        result = number.substring(2, number.length());
                        return "+" + result;
                    }
                    if (number.startsWith("0")) {
                        result = number.substring(1, number.length());
                        return "+" + CountryCodeProvider.getInstance().getCountryCode() + result;
                    }
                    return "+" + CountryCodeProvider.getInstance().getCountryCode() + number;
                }
                return number;
            }
            // Unlike the block above, this rule returns a number as given only below 6 characters,
            // so exactly 6 characters are converted here.
            if (number == null || number.equals("") || number.length() < 6) {
                return number;
            }
            if (prefix != null && !prefix.isEmpty() && number.startsWith(prefix)) {
                if (number.startsWith(CountryCodeProvider.getInstance().getCountryCode())) {
                    return "+" + number;
                }
                return "+" + CountryCodeProvider.getInstance().getCountryCode() + number;
            }
            if (number.startsWith("+")) {
                return number;
            }
            // A leading "011" becomes "+". A leading 1 is dropped before the country code is
            // added, so with country code 1, "12025550100" becomes "+12025550100"; any other
            // number just gets "+" and the country code.
            if (number.startsWith("011")) {
                result = number.substring(3, number.length());
                return "+" + result;
            }
            if (!number.startsWith("1")) {
                return "+" + CountryCodeProvider.getInstance().getCountryCode() + number;
            }
            result = number.substring(1, number.length());
            return "+" + CountryCodeProvider.getInstance().getCountryCode() + result;
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", e.getMessage());
            return result;
        }
    }

    public void setAllGroupCollection(JSONArray array) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setAllGroupCollection : " + array);
        allGroupCollection = array;
    }

    /**
     * Falls back to 1 when AppConfig throws.
     */
    public int getAutoLogPublishState() {
        try {
            return AppConfig.getInstance().getAutoLogPublishState();
        } catch (Exception e) {
            AppLogger.errorWithThrowable("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---------- getAutoLogPublishState(): Error! Context is null---------", e);
            return 1;
        }
    }

    public boolean isLoneWorkerFeatureBitEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isLoneWorkerFeatureBitEnabled :" + loneWorkerFeatureBitEnabled);
        return loneWorkerFeatureBitEnabled;
    }

    public synchronized boolean isBtScoCalled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isBTScoCalled :" + btScoCalled);
        return btScoCalled;
    }

    public boolean isStateFlag16() {
        return stateFlag16;
    }

    public int getRemoteGpsLocDisplacement() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getRemoteGpsLocDisplacement =: " + remoteGpsLocDisplacement);
        return remoteGpsLocDisplacement;
    }

    public void setCachedAccuracy(int accuracy) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "Set Cached accuracy" + accuracy);
        this.cachedAccuracy = accuracy;
    }

    public synchronized void setUseWifiPref(boolean flag) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("usewifikey", flag);
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "---- setUseWifiPref : -------- Success---------- " + editor.commit());
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-------- setUseWifiPref failed ------");
            e.printStackTrace();
        }
    }

    public void setCachedDoubleValue(double value) {
        this.cachedDoubleValue = value;
    }

    /**
     * Writes a key distinct from the one setAsymmetricKeyStatus writes, so the two flags are
     * stored and read independently.
     */
    public void setAsymmetricDbKey(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setAsymmetricDbKey: " + flag);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("com.fenmezo.use.asym.key", flag);
        editor.apply();
    }

    public void setDefaultPtxTraffic(int traffic) {
        this.defaultPtxTraffic = traffic;
    }

    /**
     * Copies only one side per call: the device value when the device APN list is in use,
     * otherwise the generic value. The other field keeps its old value, and
     * decisionMakerForTraffic reacts to either one being 1.
     */
    public void updateRoamingFollowTraffic() {
        if (apnFrameworkToBeUsedForDevice) {
            inDeviceRoamingFollowTrafficOn = getDeviceRoamingFollowTraffic();
        } else {
            inGenericRoamingFollowTrafficOn = getGenericRoamingFollowTraffic();
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "mIsAPNFrameworkToBeUsedForRoaming inDeviceRoamingFollowTrafficOn : " + inDeviceRoamingFollowTrafficOn
                + "  inGenericRoamingFollowTrafficOn: " + inGenericRoamingFollowTrafficOn);
    }

    public boolean isManDownFeatureBitEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isManDownFeatureBitEnabled :" + manDownFeatureBitEnabled);
        return manDownFeatureBitEnabled;
    }

    public int getDevicePttTraffic() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "devicePTTTraffic : " + devicePttTraffic);
        return devicePttTraffic;
    }

    public void setPrivateUserLogin(boolean flag) {
        try {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPrivateUserLogin :" + flag);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isPrivateUserLogin", flag);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSubscriptionFlag(boolean flag) {
        subscriptionFlag = flag;
    }

    public boolean isStateFlag3() {
        return stateFlag3;
    }

    public void setCachedVerticalAccuracy(float accuracy) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setmCachedGpsVerticalAccuracyMeters is:" + accuracy);
        this.cachedVerticalAccuracy = accuracy;
    }

    public synchronized boolean isFeatureEnabledForContext(Context context) {
        return FeatureSettings.getInstance().isFeatureEnabledForContext();
    }

    public void setCampGroupId(String value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "----------setCampGroupID  = " + value);
        campGroupId = value;
    }

    public Carrier getCarrier() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getCarrier : " + carrier);
        return carrier;
    }

    public void initAvatarPath() {
        avatarPath = context.getFilesDir().getAbsolutePath() + "/PocAvatar/";
    }

    public void setRemoteNetworkLocDisplacement(int value) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setLocationDisplacement =: " + value);
        remoteNetworkLocDisplacement = value;
    }

    public synchronized boolean isCblMigrationDone() {
        boolean result = false;
        try {
            result = preferences.getBoolean("cblmigration", false);
        } catch (Exception e) {}
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isCblMigrationDone: " + result);
        return result;
    }

    public int getSelfLocationDisplacement() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "selfLocationDisplacement =: " + selfLocationDisplacement);
        return selfLocationDisplacement;
    }

    public boolean isSettingsDataGivenToUi() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isSettingsDataGivenToUI :" + settingsDataGivenToUi);
        return settingsDataGivenToUi;
    }

    public boolean isEeiSupportedMocClient(String eventType) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isEEISupportedMOCClient :=> eventType:  " + eventType);
        if (!eventType.contains("ET=100") && !eventType.contains("ET=109") && !eventType.contains("ET=110") && !eventType.contains("ET=111")
                && !eventType.contains("ET=112") && !eventType.contains("ET=113") && !eventType.contains("ET=139") && !eventType.contains("ET=140")
                && !eventType.contains("ET=144") && !eventType.contains("ET=145") && !eventType.contains("ET=153") && !eventType.contains("ET=154")) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "isEEISupportedMOCClient :=> eventType is not supported for MOC client  " + eventType);
            return false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "isEEISupportedMOCClient :=> eventType is supported for MOC client  " + eventType);
        return true;
    }

    public void setBlastToneFeatureBitEnabled(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setBlastToneFeatureBitEnabled : " + enabled);
        this.blastToneFeatureBitEnabled = enabled;
    }

    public void setDuplicateDocCount(int value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("duplicateDocCount", value);
            editor.apply();
        } catch (Exception e) {}
    }

    public int getDefaultMapTraffic() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "defaultMapTraffic : " + defaultMapTraffic);
        return defaultMapTraffic;
    }

    public void setEventTriggeredFromEei(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-----------setEventTriggeredFromEEI-------" + flag);
        eventTriggeredFromEei = flag;
    }

    /**
     * Reads the migratePtx flag that setPtxMigrationDone writes; it needs context to be set.
     */
    public boolean isPtxMigrationDone() {
        boolean result = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getBoolean("migratePtx", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPTTMigrationDone :" + result);
        return result;
    }

    public void setPurgingPending(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setPurgingPending : " + flag);
        purgingPending = flag;
    }

    public String getCallIdentifier() {
        return callIdentifier;
    }

    public void setIpPrefAddrFamily(IP_family_e family) {
        ipPrefAddrFamily = family;
    }

    public Long getLastMigratedPtxTime() {
        Long time = 0L;
        Context appContext = context;
        if (appContext != null) {
            time = PreferencesProvider.get(appContext, context.getPackageName() + "_preferences_new").getLong("lastMigratedPTXTime", 0L);
        } else {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getLastMigratedPTXTime. Context is null");
        }
        return time;
    }

    /**
     * Uses the Wi-Fi limit for the Wi-Fi bearer and also for any bearer other than 3G, and the
     * cell limit only for 3G. The CDE interface is cast to CdeAgent on every call.
     */
    public long getMaxAttachmentFileSize() {
        long size = GlobalSettingsAgent.wifiMaxAttachmentFileSize;
        NetworkBearer bearer = ((CdeAgent) InterfaceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE)).getNetworkBearer();
        if (bearer == NetworkBearer.ENUM_NETWORK_BEARER_WIFI) {
            size = GlobalSettingsAgent.wifiMaxAttachmentFileSize;
        } else if (bearer == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
            size = cellMaxAttachmentFileSize;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getMaxAttachmentFileSize: " + size);
        return size;
    }

    public void setPtxPreferencesString(String value) {
        GlobalSettingsAgent.ptxPreferencesString = value;
    }

    /**
     * A null argument asks the CDE interface for the own number. The field takes the new value in
     * every case, but it is stored as msisdn only when it is non-empty and not "0". The field is
     * returned, so a failed lookup returns its previous value.
     */
    public synchronized String setSelfMobileNumber(String number) {
        try {
            if (number == null) {
                this.selfMobileNumber = ((CdeInterface) InterfaceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE)).getSelfNumber();
            } else {
                this.selfMobileNumber = number;
            }
            String current = this.selfMobileNumber;
            if (current != null && !current.equals("") && !this.selfMobileNumber.equals("0")) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setSelfMobileNumber :: " + this.selfMobileNumber);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("msisdn", this.selfMobileNumber);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.selfMobileNumber;
    }

    /**
     * 0 when nothing is stored or when the read throws, matching the silent setter
     * setDuplicateDocCount.
     */
    public int getDuplicateDocCount() {
        int result = 0;
        try {
            result = preferences.getInt("duplicateDocCount", 0);
        } catch (Exception e) {}
        return result;
    }

    public boolean isDeviceSupportedGeoFence() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isDeviceSupportedGeoFence : " + deviceSupportedGeoFence);
        return false;
    }

    public void setIsUserSwitchingToExplicit(boolean switching) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setIsUserSwitchingToExplicit:" + switching);
        this.userSwitchingToExplicit = switching;
    }

    public void setCommencementMode(KN_CALL_COMMENCEMNT_MODE mode) {
        this.commencementMode = mode;
    }

    public void setMcDataFeatureBitEnabled(boolean enabled) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMCDATAFeatureBitEnabled : " + enabled);
        this.mcDataFeatureBitEnabled = enabled;
    }

    public void setManDownFeatureBitEnabled(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setManDownFeatureBitEnabled :" + flag);
        manDownFeatureBitEnabled = flag;
    }

    public void setCallMadeCde(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getCanMakeCallToCde :=> setCallMadeCde=> " + flag);
        callMadeCde = flag;
    }

    public void setMcVideoRingerValue(int value) {
        mcVideoRingerValue = value;
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMcVideoRingerValue =: " + value);
    }

    public void setUiRequestedPeriodicLocation(boolean requested) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setUIRequestedPeriodicLocation =: " + requested);
        this.uiRequestedPeriodicLocation = requested;
    }

    public void setDeviceRoamingTraffic(int traffic) {
        this.deviceRoamingTraffic = traffic;
    }

    public boolean isPtxGeofenceEnabled() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isPtxGeofenceEnabled : " + ptxGeofenceEnabled);
        return ptxGeofenceEnabled;
    }

    public String getStoreMnc() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "MNC From Platform = " + storeMnc);
        return storeMnc;
    }

    /**
     * Close failures are logged and swallowed, so copyStreamToFile can call this after a stream is
     * already closed.
     */
    public void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "closeIOResQuietly() Exception..!" + e.getMessage());
            }
        }
    }

    /**
     * Defaults to the voice-call stream's maximum volume when nothing is stored. That maximum is
     * read before the try, so a null context throws from here instead of falling back.
     */
    public int getVolumeControl() {
        int streamMaxVolume = ((AudioManager) context.getSystemService("audio")).getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        try {
            return preferences.getInt("volumecntrl", streamMaxVolume);
        } catch (Exception e) {
            e.printStackTrace();
            return streamMaxVolume;
        }
    }

    public double getCachedLongitude() {
        return cachedLongitude;
    }

    public void setMigrateCsd(boolean flag) {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "setMigrateCSD : " + flag);
        migrateCsd = flag;
    }

    public void setStateFlag12(boolean flag) {
        this.stateFlag12 = flag;
    }

    public void setExplicitFlag(boolean flag) {
        this.explicitFlag = flag;
    }

    public ArrayList<CallEventDispatcher.Listener> getUiCallbacks() {
        return uiCallbacks;
    }

    public void setLoginFlag(boolean flag) {
        this.loginFlag = flag;
    }

    /**
     * Deletes children depth-first before the folder itself, since a folder must be empty to be
     * deleted. The result of each delete is ignored.
     */
    public void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Returns 1 only when AppController reports an IMS restriction and some activity is current;
     * otherwise, including with a null context, it returns 0.
     */
    public int getImsRestrictionState() {
        if (context == null) {
            return 0;
        }
        if (AppController.getInstance().isImsRestricted() && ActivityController.getInstance().getCurrentActivity() != null) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "--------- isImsRestrictionOn : -------- 1");
            return 1;
        }
        return 0;
    }

    public boolean isKapUsbConnected() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isKapUSBConnected:=== " + kapUsbConnected);
        return kapUsbConnected;
    }

    public boolean getOcActivationState() {
        boolean result;
        if (context != null) {
            try {
                result = preferences.getBoolean("OCACTIVATED", false);
            } catch (Exception e) {
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "---- getOCActivationState Exception --------" + e.getMessage());
                result = false;
            }
        } else {
            result = false;
        }
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                "---------getOCActivationState: offCarrierActivated " + result + "-----------");
        return result;
    }

    public void setStateFlag16(boolean flag) {
        this.stateFlag16 = flag;
    }

    public boolean isOpenDatabase() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isOpendatabase : " + openDatabase);
        return openDatabase;
    }

    public int getRemoteNetworkLocDisplacement() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getRemoteNetworkLocDisplacement =: " + remoteNetworkLocDisplacement);
        return remoteNetworkLocDisplacement;
    }

    /**
     * Uses commit and logs its result. Nothing is written when context is null, so
     * getSpeedDialCapacity keeps returning the old value, or 20.
     */
    public void storeSpeedDialCapacity(int value) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("sdCapacity", value);
                AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "------------- storeSpeedDialCapacity preference() : -----------" + editor.commit());
            }
        } catch (Exception e) {
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent",
                    "-------------Exception while storeSpeedDialCapacity : -----------" + e.getMessage());
        }
    }

    public boolean isGattReceiverRegistered() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isGattReceiverRegistered:" + gattReceiverRegistered);
        return gattReceiverRegistered;
    }

    /**
     * Copies until read returns -1 and closes both streams in every case. The explicit close lets
     * a failed final flush throw to the caller, and the closeQuietly after it then does nothing.
     * With 20000 bytes reported available, the buffer is 20000 bytes; with 0 available, it is
     * 8192.
     */
    public void copyStreamToFile(InputStream stream, File file) throws IOException {
        try {
            FileOutputStream output = openOutputStream(file);
            try {
                // available() may report 0 for streams whose size is not known in advance
                byte[] buffer = new byte[Math.max(stream.available(), 8192)];
                while (true) {
                    int read = stream.read(buffer);
                    if (-1 == read) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.close();
            } finally {
                closeQuietly(output);
            }
        } finally {
            closeQuietly(stream);
        }
    }

    public boolean isUserSwitchHappening() {
        boolean result = PreferencesProvider.get(context, context.getPackageName() + "_preferences_new").getBoolean("isUserSwitchHappening", false);
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "isUserSwitchHappening :" + result);
        return result;
    }

    /**
     * Maps stored log.level values 1 to 5 onto the five switches, passes event 30 and the level to
     * JNIBridge.receivedEvent, and records logLevel. Level 1 enables all five switches, while each
     * of 2 to 5 enables exactly one: 2 debug, 3 warning, 4 error and 5 fatal. Any other value,
     * including the default 0, returns with nothing changed.
     */
    public void applyLogLevel() {
        int level = preferences.getInt("log.level", 0);
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    if (level != 4) {
                        if (level != 5) {
                            return;
                        }
                        infoLogEnabled = false;
                        debugLogEnabled = false;
                        warningLogEnabled = false;
                        errorLogEnabled = false;
                        fatalLogEnabled = true;
                        JNIBridge.receivedEvent(30, 5L);
                        logLevel = 5;
                        AppLogger.error("com.fenmezo.ui.util.GlobalSettingsAgent",
                                "-------------Log level: Error enabled-------------");
                        return;
                    }
                    infoLogEnabled = false;
                    debugLogEnabled = false;
                    warningLogEnabled = false;
                    errorLogEnabled = true;
                    fatalLogEnabled = false;
                    JNIBridge.receivedEvent(30, 4L);
                    logLevel = 4;
                    AppLogger.error("com.fenmezo.ui.util.GlobalSettingsAgent",
                            "-------------Log level: Error enabled-------------");
                    return;
                }
                infoLogEnabled = false;
                debugLogEnabled = false;
                warningLogEnabled = true;
                errorLogEnabled = false;
                fatalLogEnabled = false;
                JNIBridge.receivedEvent(30, 3L);
                logLevel = 3;
                AppLogger.warn("com.fenmezo.ui.util.GlobalSettingsAgent",
                        "-------------Log level: Warnnings enabled-------------");
                return;
            }
            infoLogEnabled = false;
            debugLogEnabled = true;
            warningLogEnabled = false;
            errorLogEnabled = false;
            fatalLogEnabled = false;
            JNIBridge.receivedEvent(30, 2L);
            logLevel = 2;
            AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "-------------Log level: Debug enabled-------------");
            return;
        }
        infoLogEnabled = true;
        debugLogEnabled = true;
        warningLogEnabled = true;
        errorLogEnabled = true;
        fatalLogEnabled = true;
        JNIBridge.receivedEvent(30, 1L);
        logLevel = 1;
        AppLogger.info("com.fenmezo.ui.util.GlobalSettingsAgent", "-------------Log level: Info enabled-------------");
    }

    public synchronized boolean isOcAllowed() {
        return FeatureSettings.getInstance().isOcAllowed();
    }

    public boolean getPreviousGpsProviderStatus() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "getPreviousGPSProviderStatus: " + previousGpsProviderStatus);
        return previousGpsProviderStatus;
    }

    public void setCallLimitFlag(boolean flag) {
        this.callLimitFlag = flag;
    }

    public boolean isShowLocationPermissionDialog() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "is show location permission dialog : " + showLocationPermissionDialog);
        return showLocationPermissionDialog;
    }

    public synchronized int getFeatureLevel() {
        return FeatureSettings.getInstance().getFeatureLevel();
    }

    public int getBtScoConnectedState() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "btScoConnectedState is: " + btScoConnectedState);
        return btScoConnectedState;
    }

    public boolean isMaxSizeExceeded() {
        AppLogger.debug("com.fenmezo.ui.util.GlobalSettingsAgent", "MAX_SIZE_EXCEEDED : " + maxSizeExceeded);
        return maxSizeExceeded;
    }

    /**
     * True only for an activated client that did not log out manually and still needs a network
     * request. The checks run in that order and stop at the first false one, so the MANUAL_LOGOUT
     * file is read only for an activated client.
     */
    public boolean shouldRestoreSession() {
        return getInstance().isActivated() && !getInstance().isManualLogout() && getInstance().isNetworkRequestRequired();
    }
}
