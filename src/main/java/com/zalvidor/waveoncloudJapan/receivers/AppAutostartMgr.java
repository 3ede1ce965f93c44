/*
 * Decides at boot whether and how to bring the PTT application back up, and forwards time-related
 * system broadcasts as reported operations. onReceive dispatches by action, and the boot and
 * quickboot power-on actions call autoStartApp. That method sets up the shared context and
 * settings, applies device flags, checks the auto-start preference and manual logout, then
 * connects and starts the application service. When the network connection type is 1 and no
 * standalone connection is already up, the start waits for the first telephony service-state
 * report. That report syncs the stored roaming flag, reconnects if the flag changed, starts the
 * service and unregisters its listener. Static fields carry the context, a boot flag and the
 * telephony manager between these steps.
 */
package com.zalvidor.waveoncloudJapan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.zalvidor.waveoncloudJapan.PTTApplicationService;
import com.zalvidor.waveoncloudJapan.PocApplication;

import obfuscated.AppController;
import obfuscated.DeviceConfig;
import obfuscated.OperationType;
import obfuscated.AppConstants;
import obfuscated.ResultCode;
import obfuscated.PresenceState;
import obfuscated.GeneralUtilAccessor;
import obfuscated.DeviceSpecificConfiguration;
import obfuscated.GlobalSettingsAgent;
import obfuscated.AppContextHolder;
import obfuscated.AppSettings;
import obfuscated.PresenceManager;
import obfuscated.AppLogger;

public class AppAutostartMgr extends BroadcastReceiver {

    /**
     * Holds the application context captured by autoStartApp rather than the receiver's context.
     */
    public static Context appContext = null;

    /**
     * Set true only after autoStartApp passes the auto-start and manual-logout checks; later calls
     * read it only for logging.
     */
    public static boolean bootCompleted = false;

    /**
     * Kept so the service-state handlers can unregister themselves after their first delivery. It
     * stays null until the deferred path in autoStartApp runs.
     */
    public static TelephonyManager telephonyManager = null;

    /**
     * PhoneStateListener form of the same handling as ServiceStateCallback. After one delivery it
     * detaches itself through listen with LISTEN_NONE.
     */
    public static final PhoneStateListener serviceStateListener = new PhoneStateListener() {
                @Override
                public void onServiceStateChanged(ServiceState serviceState) {
                    if (serviceState == null)
                        return;

                    AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "---------SIM ServiceState is--------" + serviceState.getState());

                    if (AppSettings.getInstance().getNetworkConnectionType() == 1 ||
                            AppSettings.getInstance().getDefaultNetworkConnectionType() == 1) {

                        boolean isRoamingEnabled = serviceState.getRoaming();

                        AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "------onServiceStateChanged isRoamingEnabled=" + isRoamingEnabled);
                        // Work happens only when the reported roaming state differs from the
                        // stored flag. Each branch stores the new value and then restarts the
                        // connection, unless standalone mode already has a live connection.
                        if (isRoamingEnabled && !AppSettings.getInstance().isRoamingEnabled()) {
                            AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- serviceStateChange received and isRoamingEnabled=" + isRoamingEnabled);
                            AppSettings.getInstance().updateRoamingState(isRoamingEnabled,true);
                            AppSettings.getInstance().setRoamingEnabled(isRoamingEnabled);
                            if (!AppSettings.getInstance().isStandaloneMode()||(AppSettings.getInstance().isStandaloneMode()
                                    &&!AppContextHolder.getInstance().isConnected())){
                                AppContextHolder.getInstance().resetConnection();
                                AppContextHolder.getInstance().initConnection();
                            }
                        } else if (!isRoamingEnabled && AppSettings.getInstance().isRoamingEnabled()) {
                            AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- serviceStateChange received and isRoamingEnabled=" + isRoamingEnabled);
                            AppSettings.getInstance().updateRoamingState(isRoamingEnabled,true);
                            AppSettings.getInstance().setRoamingEnabled(isRoamingEnabled);
                            if (!AppSettings.getInstance().isStandaloneMode()||(AppSettings.getInstance().isStandaloneMode()
                                    &&!AppContextHolder.getInstance().isConnected())){
                                AppContextHolder.getInstance().resetConnection();
                                AppContextHolder.getInstance().initConnection();
                            }
                        }

                    }

                    // Runs on every delivery whether or not roaming changed, so the first
                    // service-state report is what releases the deferred service start.
                    AppController.getInstance().startApplicationService();

                    //-- stop listening
                    if (telephonyManager != null) {
                        telephonyManager.listen(getServiceStateListener(), PhoneStateListener.LISTEN_NONE);
                    }
                }
            };

    public static PhoneStateListener getServiceStateListener() {
        return serviceStateListener;
    }



    /**
     * Starts the app if auto start is enabled.
     *
     * @param receiverContext
     */
    public static synchronized void autoStartApp(Context receiverContext) {
        try {
            // The application context is stored because a receiver's own context is only valid
            // during onReceive.
            appContext = receiverContext.getApplicationContext();
            // The overlay restriction mirrors the current permission: granted clears it and denied
            // sets it.
            if(Settings.canDrawOverlays(PocApplication.appContext)){
                DeviceConfig.setOverlayRestricted(false);
            } else if( !Settings.canDrawOverlays(PocApplication.appContext)) {
                DeviceConfig.setOverlayRestricted(true);
            }
            // Context and settings are initialised first because every later step reads
            // AppSettings or the shared context holder.
            AppContextHolder.getInstance().setContext(appContext);
            AppSettings.getInstance().init(appContext);

            // Either device-specific check turns force-data support off. Neither check turns it
            // on, so the current value stays when both are false.
            if(DeviceSpecificConfiguration.isForceDataSupportDisabled()){
                DeviceConfig.setForceDataSupported(false);
                AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "------- forceDataSupported value set to " + DeviceConfig.isForceDataSupported());
            }else if(DeviceSpecificConfiguration.isFdsToBeDisabledForVzw()){
                DeviceConfig.setForceDataSupported(false);
                AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "------- forceDataSupported value set to " + DeviceConfig.isForceDataSupported());
            }
            if (bootCompleted) {
                AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- mIsBootCompleted = true ----- ");
            } else {
                AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- mIsBootCompleted = false ---- ");
            }
            SharedPreferences pref = GeneralUtilAccessor.getPreferences(receiverContext,
                    receiverContext.getPackageName() + "_preferences_new");
            // Auto start is forced off when the model equals the first constant or contains the
            // second. On any other model the "autostart" preference decides, and it defaults to
            // true when unset.
            boolean isAutoStartEnabled = 
                                         !(AppConstants.getDeviceModelSq80x().equals(Build.MODEL)
                                            || Build.MODEL.contains(AppConstants.getDeviceModelVanGogh())) ?
                                            pref.getBoolean("autostart", true) :
                                         false;

            AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- isAutoStartEnabled : " + isAutoStartEnabled);

            AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- getManualLoginState--" + GlobalSettingsAgent.getInstance().isManualLogout());


            // If auto start is on but the user logged out manually, presence is set offline with
            // the auto-start-login flag raised around that call, and the method returns before
            // connecting. If auto start is off it returns at once. In both cases bootCompleted
            // stays false.
            if (isAutoStartEnabled) {
                if (GlobalSettingsAgent.getInstance().isManualLogout()) {
                    AppSettings.getInstance().setAutoStartLogin(true);
                    PresenceManager.getInstance().setPresence(appContext, PresenceState.ENUM_PRESENCE_OFFLINE, true);
                    AppSettings.getInstance().setAutoStartLogin(false);
                    return;
                }
            }else {
                // if autostart is disabled
                return;
            }

            bootCompleted = true;

            // Nothing connects or starts until the app is provisioned.
            if (AppSettings.getInstance().isProvisioned()) {
                // The condition reduces to "connect unless standalone and already connected".
                // Non-standalone connects, standalone while disconnected connects, and standalone
                // while connected skips.
                if (!AppSettings.getInstance().isStandaloneMode()||(AppSettings.getInstance().isStandaloneMode()
                        &&!AppContextHolder.getInstance().isConnected())){
                    AppContextHolder.getInstance().initConnection();

                    AppContextHolder.getInstance().startConnection();
                }

                // The background service is started only when it is enabled and not already
                // running, so a repeated boot broadcast does not start it twice.
                if (DeviceConfig.isBackgroundServiceEnabled() && !DeviceConfig.isBackgroundServiceRunning()) {
                    AppContextHolder.getInstance().startBackgroundService();
                }
                // Connection type 1, in either the current or the default setting, sends the start
                // through the roaming check. Any other type starts the service immediately.
                if (AppSettings.getInstance().getNetworkConnectionType() == 1 ||
                        AppSettings.getInstance().getDefaultNetworkConnectionType() == 1) {

                    // The doubled standalone test reduces to "standalone and connected". In that
                    // case the service starts at once without waiting for a service-state report.
                    if (AppSettings.getInstance().isStandaloneMode()&&(AppSettings.getInstance().isStandaloneMode()
                            &&AppContextHolder.getInstance().isConnected())){
                        AppController.getInstance().startApplicationService();
                    }else {
                        //-- start listening to SERVICE_STATE to see if roaming enables
                        AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--------- start listen to TelephonyMgr SERVICE_STATE");
                        telephonyManager = (TelephonyManager) receiverContext.getSystemService(Context.TELEPHONY_SERVICE);
                        AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--------- New Telephony CallBack---------");
                        // Callbacks arrive on the main thread. The service start now waits until
                        // ServiceStateCallback fires.
                        telephonyManager.registerTelephonyCallback(appContext.getMainExecutor(), new ServiceStateCallback());
                    }
                } else {
                    AppController.getInstance().startApplicationService();
                }
            }

        } catch (Exception e) {
            // Any failure is logged and stops the remaining steps, while settings already applied
            // above stay in place.
            AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "Exception: " + e.getMessage());
        }
    }


    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "-- AppAutostartMgr Action = " + intent.getAction());
        try {
            String receiverAction = intent.getAction();
            if (receiverAction == null) {
                return;
            }

            // Sets the service class on every broadcast, before any branch.
            AppSettings.setServiceClass(PTTApplicationService.class);

            // A date change is always reported. A timezone change updates the logger and is
            // reported only if either sync setting is on. A time change is reported only when
            // device time sync is on.
            if (receiverAction.equals(Intent.ACTION_DATE_CHANGED)) {
                GeneralUtilAccessor.reportOperation(OperationType.ENUM_OPERATION_SYSTEM_DATE_CHANGED, ResultCode.ENUM_SUCCESS);
            }else if (receiverAction.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
                AppLogger.setTimeZone(intent.getStringExtra("time-zone"));
                if (DeviceConfig.isTimeSyncEnabled() || AppSettings.getInstance().isTimeZoneSyncEnabled())
                    GeneralUtilAccessor.reportOperation(OperationType.ENUM_OPERATION_TIME_ZONE_CHANGED, ResultCode.ENUM_SUCCESS);
            }else if (receiverAction.equals(Intent.ACTION_TIME_CHANGED)) {
                if (DeviceConfig.isTimeSyncEnabled())
                    GeneralUtilAccessor.reportOperation(OperationType.ENUM_OPERATION_DEVICE_TIME_CHANGED, ResultCode.ENUM_SUCCESS);
            }else if ((receiverAction.equals(Intent.ACTION_BOOT_COMPLETED)
                    && !DeviceConfig.isBootCompletedHandled())
                    || receiverAction.equals(AppConstants.getAndroidQuickbootPowerOnAction())
                    || receiverAction.equals(AppConstants.getHtcQuickbootPowerOnAction())) {

                autoStartApp(receiverContext);

            } else if (receiverAction.equals(Intent.ACTION_SHUTDOWN)
                    || receiverAction.equals("android.intent.action.QUICKBOOT_POWEROFF")
                    || receiverAction.equals(AppConstants.getHtcQuickbootPowerOffAction())
                    ) {
                // Shutdown and power-off actions are only logged.
                AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "-------------- ShutDown/PowerOff broadcast message received ---------------");
            }

        } catch (Exception e) {
            // Exceptions are printed and the receiver returns normally.
            e.printStackTrace();
        }
    }

    //For Android 12 and above
    public static class ServiceStateCallback extends TelephonyCallback implements
            TelephonyCallback.ServiceStateListener {
        /**
         * Same roaming sync, reconnect and service start as serviceStateListener. It then
         * unregisters itself, so only the first report is handled.
         */
        @Override
        public void onServiceStateChanged(ServiceState serviceState) {
            if (serviceState == null)
                return;

            AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "---------SIM ServiceState is--------" + serviceState.getState());

            if (AppSettings.getInstance().getNetworkConnectionType() == 1 ||
                    AppSettings.getInstance().getDefaultNetworkConnectionType() == 1) {

                boolean isRoamingEnabled = serviceState.getRoaming();

                AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "------onServiceStateChanged isRoamingEnabled=" + isRoamingEnabled);
                if (isRoamingEnabled && !AppSettings.getInstance().isRoamingEnabled()) {
                    AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- serviceStateChange received and isRoamingEnabled=" + isRoamingEnabled);
                    AppSettings.getInstance().updateRoamingState(isRoamingEnabled,true);
                    AppSettings.getInstance().setRoamingEnabled(isRoamingEnabled);
                    if (!AppSettings.getInstance().isStandaloneMode()||(AppSettings.getInstance().isStandaloneMode()
                            &&!AppContextHolder.getInstance().isConnected())){
                        AppContextHolder.getInstance().resetConnection();
                        AppContextHolder.getInstance().initConnection();
                    }
                } else if (!isRoamingEnabled && AppSettings.getInstance().isRoamingEnabled()) {
                    AppLogger.log("com.zalvidor.waveoncloudJapan.receivers.AppAutostartMgr", "--- serviceStateChange received and isRoamingEnabled=" + isRoamingEnabled);
                    AppSettings.getInstance().updateRoamingState(isRoamingEnabled,true);
                    AppSettings.getInstance().setRoamingEnabled(isRoamingEnabled);
                    if (!AppSettings.getInstance().isStandaloneMode()||(AppSettings.getInstance().isStandaloneMode()
                            &&!AppContextHolder.getInstance().isConnected())){
                        AppContextHolder.getInstance().resetConnection();
                        AppContextHolder.getInstance().initConnection();
                    }
                }

            }

            AppController.getInstance().startApplicationService();

            //-- stop listening
            if (telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(this);
            }
        }
    }
}
