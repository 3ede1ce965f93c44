/*
 * Holds fixed strings and numbers in private static final fields and hands each one out through a
 * public static getter. The values are broadcast action names, package names, device model names,
 * storage keys, request ids and Android API levels. Some getters return bare literals instead of a
 * field. The last three methods pass receiver registration, broadcasting and unregistration to
 * BroadcastHelper with their arguments unchanged. Nothing is assigned after the class loads, so
 * every getter returns the same value on each call.
 */
package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Constant values and broadcast shortcuts shared across the app.
 */
public class AppConstants {
   /**
    * Intent actions match a filter only when the strings are identical, so each value here is kept
    * exactly as written and its getter returns it unchanged.
    */
   private static final String NTP_DIFF_ACTION            = "ntpdiff";

   /**
    * Package names sit beside the actions and are returned by getPackageForunExPackage and
    * getBlinkPackageName.
    */
   private static final String PACKAGE_EX_APP            = "sa.stcsc.forun";

   private static final String APP_STARTED_IN_BACKGROUND = "com.fenmezo.ui.action.app_staarted_in_background";

   /**
    * Returned unchanged by getSubLcdScreenStateAction.
    */
   private static final String SUBLCD_SCREEN_STATE       = "jp.kyocera.sublcd.SCREEN_STATE";

   private static final String FIRST_TIME_NETWORK_UP_ACTION = "com.fenmezo.ui.action.first_time_network_up";

   private static final String BLINK_PACKAGE             = "com.blink.ptt";

   /**
    * The sub-screen off and on actions each exist in two namespaces, with one getter per string,
    * so code that handles both namespaces must use both getters.
    */
   private static final String KYOCERA_SUBSCREEN_OFF_ACTION = "com.kyocera.android.intent.action.SUB_SCREEN_OFF";
   private static final String FENMEZO_SUBSCREEN_OFF_ACTION = "com.fenmezo.intent.action.SUB_SCREEN_OFF";
   private static final String KYOCERA_SUBSCREEN_ON_ACTION = "com.kyocera.android.intent.action.SUB_SCREEN_ON";
   private static final String FENMEZO_SUBSCREEN_ON_ACTION = "com.fenmezo.intent.action.SUB_SCREEN_ON";

   /**
    * Lid switch action in the android namespace, returned unchanged by getLidSwitchStateAction.
    */
   private static final String LID_SWITCH_STATE_ACTION   = "android.intent.action.LID_SWITCH_STATE_CHANGED";

   /**
    * Quick-boot actions: one power-on action in the android namespace, plus a power-on and a
    * power-off action in a second namespace, each with its own getter.
    */
   private static final String ANDROID_QUICKBOOT_POWERON_ACTION = "android.intent.action.QUICKBOOT_POWERON";
   private static final String HTC_QUICKBOOT_POWERON_ACTION = "com.htc.intent.action.QUICKBOOT_POWERON";
   private static final String HTC_QUICKBOOT_POWEROFF_ACTION = "com.htc.intent.action.QUICKBOOT_POWEROFF";

   /**
    * This is a key, not an action. getNotificationCancelledKey returns it.
    */
   private static final String NOTIFICATION_CANCELLED_KEY = "notification_cancelled";

   /**
    * Both com.mcx actions share one prefix, and each has its own getter.
    */
   private static final String MOBILE_API_ACTION_NAME     = "com.mcx.intent.action.mobileapi";

   private static final String EXTERNAL_SOFT_KEY_INTENT_ACTION = "com.mcx.intent.externalsoftkey";

   /**
    * Holds the same text as LOCATION_PERMISSION_DENIED_KEY, so getLocationDeniedAction and
    * getLocationPermissionDeniedKey return equal strings. Changing one without the other makes
    * them differ.
    */
   private static final String LOCATION_PERMISSION_DENIED_ACTION   = "isLocationPermissionDenied";

   /**
    * Eleven speed-dial keys: one for each digit from zero to nine, plus one for SOS. Each is read
    * through its own getter.
    */
   private static final String SPEED_DIAL_OPTION0             = "speedDialZero";
   private static final String SPEED_DIAL_OPTION1             = "speedDialOne";
   private static final String SPEED_DIAL_OPTION2             = "speedDialTwo";
   private static final String SPEED_DIAL_OPTION3             = "speedDialThree";
   private static final String SPEED_DIAL_OPTION4             = "speedDialFour";
   private static final String SPEED_DIAL_OPTION5             = "speedDialFive";
   private static final String SPEED_DIAL_OPTION6             = "speedDialSix";
   private static final String SPEED_DIAL_OPTION7             = "speedDialSeven";
   private static final String SPEED_DIAL_OPTION8             = "speedDialEight";
   private static final String SPEED_DIAL_OPTION9             = "speedDialNine";
   private static final String SPEED_DIAL_OPTIONSOS             = "speedDialSOS";

   /**
    * Exposed as an int by getMaxBufferSize. This class does not use it.
    */
   private static final int MAX_BUFFER_SIZE              = 286;

   /**
    * These key names are returned by getDbCreatedTimeKey, getEulaVersionKey and
    * getManualLogoutKey.
    */
   private static final String DB_CREATED_TIME_KEY       = "DB_CREATED_TIME";
   private static final String EULA_VERSION_KEY          = "EULA_VERSION";
   private static final String MANUAL_LOGOUT_KEY         = "MANUAL_LOGOUT";

   /**
    * Request ids are longs and skip 1008 and 1014.
    */
   private static final long REQUEST_SELECT_SENSORDEVICE = 1007L;
   private static final long REQUEST_SENSORS_VERSION     = 1009L;
   private static final long REQUEST_ENTER_MANUAL_IP     = 1010L;
   private static final long REQUEST_EDIT_IP_ADDRESS     = 1011L;
   private static final long REQUEST_EDIT_PORT_NUMBER    = 1012L;
   private static final long REQUEST_SELECT_AUDIO_STREAM = 1013L;
   private static final long REQUEST_SELECT_ZOOM         = 1015L;

   /**
    * Unlike the long request ids above, these two codes are int and lie outside the 1007 to 1015
    * range.
    */
   private static final int  REQUEST_AUDIO_FAULT         = 1053;
   private static final int  SCAN_QR_CODE                = 9025;

   /**
    * Returned by getBatchSize. The retry count below is returned by getRetryCountDefault.
    */
   private static final int BATCH_SIZE                           = 9;

   private static final int DEFAULT_RETRY_COUNT                  = 8;

   /**
    * Read by getLocationPermissionDeniedKey. It has the same text as the action constant above.
    */
   private static final String LOCATION_PERMISSION_DENIED_KEY    = "isLocationPermissionDenied";
   private static final String FLAG_ACTIVITY_KEY                 = "flag_activity";


   /**
    * Model names are exact text, and case and spacing are part of each value. Under String.equals,
    * "Ex 01" does not equal "EX01" and "sq80x" does not equal "SQ80X".
    */
   private static final String MODEL_NEXUS_5X            = "Nexus 5X";
   private static final String MODEL_SM_A515F            = "SM-A515F";
   private static final String MODEL_S22_FLIP            = "S22 FLIP";
   private static final String MODEL_LG_H700             = "LG-H700";
   private static final String MODEL_R5                  = "R5";
   private static final String MODEL_SQ80X               = "sq80x";
   private static final String MODEL_VANGOGH             = "VanGogh";
   private static final String MODEL_EX                  = "Ex 01";
   private static final String MODEL_TORONTO_SD7         = "toronto_sd7";
   private static final String MODEL_E4610               = "E4610";
   private static final String MODEL_E4810               = "E4810";
   private static final String MODEL_E4620               = "E4620";
   private static final String MODEL_E7110               = "E7110";
   private static final String MODEL_RG220               = "RG220";
   private static final String MODEL_RG310               = "RG310";
   private static final String MODEL_RG740               = "RG740";
   private static final String MODEL_XP5700              = "XP5700";
   private static final String MODEL_XP5900              = "XP5900";
   private static final String MODEL_XP9900              = "XP9900";
   private static final String MODEL_PTM9100             = "PTM9100";

   /**
    * There is one getter per constant, and each returns the field itself with no lookup.
    */
   public static String getPackageForunExPackage() { return PACKAGE_EX_APP; }

   public static String getNtpDiffAction() {
      return NTP_DIFF_ACTION;
   }

   public static String getAppStartedInBackgroundAction() {
      return APP_STARTED_IN_BACKGROUND;
   }

   public static String getFirstTimeNetworkUpAction() {
      return FIRST_TIME_NETWORK_UP_ACTION;
   }

   public static String getSubLcdScreenStateAction() {
      return SUBLCD_SCREEN_STATE;
   }

   /**
    * Get Blink Package
    * 
    * @return Blink Package
    */
   public static String getBlinkPackageName() {
      return BLINK_PACKAGE;
   }

   public static String getKyoceraSubScreenOffAction() {
      return KYOCERA_SUBSCREEN_OFF_ACTION;
   }

   public static String getFenmezoSubScreenOffAction() {
      return FENMEZO_SUBSCREEN_OFF_ACTION;
   }

   public static String getKyoceraSubScreenOnAction() {
      return KYOCERA_SUBSCREEN_ON_ACTION;
   }

   public static String getFenmezoSubScreenOnAction() {
      return FENMEZO_SUBSCREEN_ON_ACTION;
   }

   /**
    * Get Lid Switch State Action
    * 
    * @return Action for Lid Switch State
    */
   public static String getLidSwitchStateAction() {
      return LID_SWITCH_STATE_ACTION;
   }

   public static String getAndroidQuickbootPowerOnAction() {
      return ANDROID_QUICKBOOT_POWERON_ACTION;
   }

   public static String getHtcQuickbootPowerOnAction() {
      return HTC_QUICKBOOT_POWERON_ACTION;
   }

   public static String getHtcQuickbootPowerOffAction() {
      return HTC_QUICKBOOT_POWEROFF_ACTION;
   }

   /**
    * The model getters follow no single naming pattern (getModel, getDeviceModel and two other
    * forms), but each one returns its own field.
    */
   public static String getModelNexus5x() {
      return MODEL_NEXUS_5X;
   }

   public static String getModelSmA515f() {
      return MODEL_SM_A515F;
   }

   public static String getModelS22Flip() { return MODEL_S22_FLIP; }

   public static String getModelLgH700() {
      return MODEL_LG_H700;
   }
   public static String getModelR5() {
      return MODEL_R5;
   }
   public static String getDeviceModelSq80x() {
      return MODEL_SQ80X;
   }

   public static String getDeviceModelVanGogh() {
      return MODEL_VANGOGH;
   }
   public static String getExModelName() {
      return MODEL_EX;
   }
   public static String getTorontoSd7Name() {
      return MODEL_TORONTO_SD7;
   }
   public static String getDeviceModelE4610() {
      return MODEL_E4610;
   }
   public static String getDeviceModelE4810() {
      return MODEL_E4810;
   }

   public static String getDeviceModelE4620() {
      return MODEL_E4620;
   }

   public static String getDeviceModelE7110() {
      return MODEL_E7110;
   }

   public static String getDeviceModelRg220() {
      return MODEL_RG220;
   }

   public static String getDeviceModelRg310() {
      return MODEL_RG310;
   }

   public static String getDeviceModelRg740() { return MODEL_RG740; }
   public static String getDeviceModelXp5700() {
      return MODEL_XP5700;
   }

   public static String getDeviceModelXp5900() {
      return MODEL_XP5900;
   }

   public static String getDeviceModelXp9900() {
      return MODEL_XP9900;
   }

   public static String getDeviceModelPtm9100() {
      return MODEL_PTM9100;
   }

   public static String getMobileApiActionName() {
      return MOBILE_API_ACTION_NAME;
   }

   public static String getExternalSoftKeyIntentAction() {
      return EXTERNAL_SOFT_KEY_INTENT_ACTION;
   }

   /**
    * Returns the action-named constant. The key-named constant with equal text is returned by
    * getLocationPermissionDeniedKey.
    */
   public static String getLocationDeniedAction() {
      return LOCATION_PERMISSION_DENIED_ACTION;
   }

   public static String getLocationPermissionDeniedKey() {
      return LOCATION_PERMISSION_DENIED_KEY;
   }

   public static String getSpeedDialZeroKey() {
      return SPEED_DIAL_OPTION0;
   }

   public static String getSpeedDialOneKey() {
      return SPEED_DIAL_OPTION1;
   }

   public static String getSpeedDialTwoKey() {
      return SPEED_DIAL_OPTION2;
   }

   public static String getSpeedDialThreeKey() {
      return SPEED_DIAL_OPTION3;
   }

   public static String getSpeedDialFourKey() {
      return SPEED_DIAL_OPTION4;
   }

   public static String getSpeedDialFiveKey() {
      return SPEED_DIAL_OPTION5;
   }

   public static String getSpeedDialSixKey() {
      return SPEED_DIAL_OPTION6;
   }

   public static String getSpeedDialSevenKey() {
      return SPEED_DIAL_OPTION7;
   }

   public static String getSpeedDialEightKey() {
      return SPEED_DIAL_OPTION8;
   }

   public static String getSpeedDialNineKey() {
      return SPEED_DIAL_OPTION9;
   }

   /**
    * Returns "speedDialSOS", the only speed-dial key that is not a number word.
    */
   public static String getSpeedDialSosKey() {
      return SPEED_DIAL_OPTIONSOS;
   }

   public static String getDbCreatedTimeKey() {
      return DB_CREATED_TIME_KEY;
   }

   public static int getMaxBufferSize() {
      return MAX_BUFFER_SIZE;
   }

   /**
    * The request id getters return long, so a caller that needs an int must narrow the value.
    * Every value here fits in an int.
    */
   public static long getSelectSensorDeviceRequestId() {
      return REQUEST_SELECT_SENSORDEVICE;
   }

   public static long getSensorsVersionRequestId() {
      return REQUEST_SENSORS_VERSION;
   }

   public static long getEnterManualIpRequestId() {
      return REQUEST_ENTER_MANUAL_IP;
   }

   public static long getEditIpAddressRequestId() {
      return REQUEST_EDIT_IP_ADDRESS;
   }

   public static long getEditPortNumberRequestId() {
      return REQUEST_EDIT_PORT_NUMBER;
   }

   public static long getSelectAudioStreamRequestId() {
      return REQUEST_SELECT_AUDIO_STREAM;
   }

   public static long getSelectZoomRequestId() {
      return REQUEST_SELECT_ZOOM;
   }

   /**
    * Returns an int, unlike the request id getters above.
    */
   public static int getAudioFaultRequestCode() {
      return REQUEST_AUDIO_FAULT;
   }

   public static int getScanQrCodeRequestCode() {
      return SCAN_QR_CODE;
   }

   public static String getEulaVersionKey() {
      return EULA_VERSION_KEY;
   }

   public static String getManualLogoutKey() {
      return MANUAL_LOGOUT_KEY;
   }

   public static String getFlagActivityKey() {
      return FLAG_ACTIVITY_KEY;
   }

   /**
    * Build.VERSION_CODES values are compile-time constants: BASE is 1, DONUT is 4 and ECLAIR is 5,
    * matching the numbers in these getter names.
    */
   public static int getVersionCodeOne() {
      return Build.VERSION_CODES.BASE;
   }

   public static int getVersionCodeFour() {
      return Build.VERSION_CODES.DONUT;
   }

   public static int getVersionCodeFive() {
      return Build.VERSION_CODES.ECLAIR;
   }

   /**
    * JELLY_BEAN is 16 and JELLY_BEAN_MR1 is 17.
    */
   public static int getVersionCodeSixteen() {
      return Build.VERSION_CODES.JELLY_BEAN;
   }

   public static int getVersionCodeSeventeen() {
      return Build.VERSION_CODES.JELLY_BEAN_MR1;
   }

   /**
    * JELLY_BEAN_MR2 is 18, and getApiLevelJellyBeanMr2 below returns the same value.
    */
   public static int getVersionCodeEighteen() {
      return Build.VERSION_CODES.JELLY_BEAN_MR2;
   }

   /**
    * HONEYCOMB is 11, so this getter is out of numeric order among its neighbours.
    */
   public static int getVersionCodeEleven() {
      return Build.VERSION_CODES.HONEYCOMB;
   }

   public static int getApiLevelJellyBeanMr2() {
      return Build.VERSION_CODES.JELLY_BEAN_MR2;
   }

   /**
    * N is 24, the Nougat API level.
    */
   public static int getApiLevelNougat() {
      return Build.VERSION_CODES.N;
   }

   /**
    * The getters from here on return bare literals with no backing field. getOneCode, getOneValue
    * and getOneFlag all return 1, getThree and getThreeValue return 3, and getZeroValue and
    * getZero return 0.
    */
   public static int getOneCode() {
      return 1;
   }

   public static int getThree() {
      return 3;
   }

   public static int getTen() {
      return 10;
   }

   public static int getThreeValue() {
      return 3;
   }

   public static int getOneValue() {
      return 1;
   }

   public static int getZeroValue() {
      return 0;
   }

   /**
    * Backed by DEFAULT_RETRY_COUNT, unlike the literal getters around it.
    */
   public static int getRetryCountDefault() {
      return DEFAULT_RETRY_COUNT;
   }

   public static int getBatchSize() {
      return BATCH_SIZE;
   }

   public static String getNotificationCancelledKey() {
      return NOTIFICATION_CANCELLED_KEY;
   }

   public static int getOneFlag(){
      return 1;
   }

   /**
    * Returns 11. The getters after it return 20, 21, 0 and 15.
    */
   public static int getCountEleven(){
      return 11;
   }

   public static int getTwenty() { return 20; }

   public static int getTwentyOne() { return 21; }

   public static int getZero() { return 0; }

   public static int getFifteen() { return 15; }

   /**
    * ORs two Intent flags into one mask: FLAG_ACTIVITY_NEW_TASK (0x10000000) combined with
    * FLAG_ACTIVITY_RESET_TASK_IF_NEEDED (0x00200000) gives 0x10200000.
    */
   public static int getFlagsMask() { return Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED; }

   /**
    * Passes context, receiver and filter to BroadcastHelper.register in the same order. This
    * method adds no checks of its own.
    */
   public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      BroadcastHelper.register(context, receiver, filter);
   }

   /**
    * Forwards to BroadcastHelper.send with the arguments unchanged.
    */
   public static void sendBroadcast(Context context, Intent intent) {
      BroadcastHelper.send(context, intent);
   }

   /**
    * Forwards to BroadcastHelper.unregister with the same context and receiver.
    */
   public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
      BroadcastHelper.unregister(context, receiver);
   }

}
