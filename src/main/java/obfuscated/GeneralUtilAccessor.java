/*
 * Gathers call, presence, notification and feature-flag lookups behind static methods, so callers
 * reach many singletons through one class. Most methods forward straight to
 * DeviceSpecificConfiguration, SessionManager, CallSettings, LocalizedStrings or the controllers
 * held by AppComponents, adding at most a null check or a fixed return value. The class also keeps
 * shared static state: the current CallInfo and CallData, which setCallInfo and setCallData store
 * and several getters dereference, so those setters must run before getCallState, getCallerId,
 * getCallDirection and similar reads. A Vector of notification tag and id pairs grows through
 * registerNotificationId and is walked by cancelAllNotifications, which cancels every recorded
 * pair without removing it. The rest maps alert kinds, presence states, landing pages, alert type
 * names and launch intents to alert types or localized text.
 */
package obfuscated;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.BidiFormatter;
import android.util.Pair;
import android.view.SurfaceView;

import androidx.core.app.NotificationCompat;

import com.fenmezo.platform.MotoLexPTTDevices;
import com.fenmezo.ui.receivers.WiredHeadsetplugReciever;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;

public class GeneralUtilAccessor {

    /**
     * Current call details, shared by every caller. Null until setCallInfo runs. getCallState,
     * getCallStateCode, getCallerId and getCallerName dereference it without a check, so they
     * throw NullPointerException while it is null; only getCallStateValue guards and returns -1.
     */
    public static CallInfo callInfo;
    /**
     * Resolved during class initialization, so SharedConfig.getInstance runs the first time any
     * member of this class is used, even one that never reads this field.
     */
    public static SharedConfig sharedConfig = SharedConfig.getInstance();
    /**
     * Current call record, written by setCallData. getCallData may return null, but
     * getCallDirection, getCallDisplayName and getCallKind dereference it directly. It is separate
     * from the local of the same name in parseLaunchIntent, which reads its record from the intent
     * and never touches this field.
     */
    public static CallData callData;
    /**
     * Vector synchronizes each single add or read, but iteration is not atomic, which is why
     * cancelAllNotifications locks on this same object while it loops. The reference is final, so
     * every caller shares one list for the life of the process.
     */
    public static final Vector<NotificationHolder> notificationHolders = new Vector<NotificationHolder>();

    /**
     * Gets the default alert type.
     *
     * @return the default alert type
     */
    public static AlertNotifier.AlertType getDefaultAlertType() {
        // The default comes from device configuration, so it can differ between devices.
        return DeviceSpecificConfiguration.getPresenceType();
    }

    /**
     * To Generic Alert Type from alert kind
     */
    public static AlertNotifier.AlertType toAlertType(final AlertKind kind) {

        // Only three kinds have a mapping, each to the alert type of the same name. Any other
        // kind, and a null kind (every == test is false), returns null, so callers must check the
        // result before using it.
        if (AlertKind.ENUM_CALL_ALERT_TYPE_MISSED == kind) {
            return AlertNotifier.AlertType.ENUM_CALL_ALERT_TYPE_MISSED;
        } else if (AlertKind.ENUM_MISSED_CALL_ALERT == kind) {
            return AlertNotifier.AlertType.ENUM_MISSED_CALL_ALERT;
        } else if (AlertKind.ENUM_INSTANT_PERSONAL_ALERT == kind) {
            return AlertNotifier.AlertType.ENUM_INSTANT_PERSONAL_ALERT;
        }
        return null;
    }

    /**
     * Returns the offline presence alert type.
     */
    public static AlertNotifier.AlertType getOfflinePresence() {
        return AlertNotifier.AlertType.ENUM_PRESENCE_OFFLINE;
    }

    /**
     * Returns the state reported for a connected wired headset.
     */
    public static HeadsetState getWiredHeadsetConnectedState() {
        return HeadsetState.ENUM_WIRED_HEADSET_CONNECTED;
    }

    /**
     * Gets the landing page title.
     *
     * @param landingPage the landing page
     * @return the landing page title
     */
    public static String getLandingPageTitle(final LandingPage landingPage) {
        String title;
        // Switching on a null enum throws NullPointerException, so landingPage must not be null.
        switch (landingPage) {
            case ENUM_LANDINGPAGE_CONTACT:
                title = LocalizedStrings.getInstance().getString("str_contacts");
                break;
            case ENUM_LANDINGPAGE_HISTORY:
                title = LocalizedStrings.getInstance().getString("str_history");
                break;
            case ENUM_LANDINGPAGE_FAV_CNT:
                title = LocalizedStrings.getInstance().getString("str_fav_contacts");
                break;
            case ENUM_LANDINGPAGE_FAV_GRP:
                title = LocalizedStrings.getInstance().getString("str_fav_groups");
                break;
            case ENUM_LANDINGPAGE_GROUP:
                title = LocalizedStrings.getInstance().getString("str_groups");
                break;
            // Any page without its own case gets the contacts title, the same text as
            // ENUM_LANDINGPAGE_CONTACT.
            default:
                title = LocalizedStrings.getInstance().getString("str_contacts");
                break;
        }
        return title;
    }

    /**
     * Register notification id.
     * Adds to the static vector.
     *
     * @param tag            the tag
     * @param notificationId the notification id
     */
    public static void registerNotificationId(String tag, int notificationId) {
        Logger.debug("CCFGeneralUtilAccessor", "setNotificationIDAndTag ===== " + tag+" notificationId : " +notificationId);
        // Each call creates a new holder; nothing is looked up or reused.
        NotificationHolder notificationHolder = new NotificationHolder();
        notificationHolder.setTag(tag);
        notificationHolder.setNotificationId(notificationId);
        // Entries are appended without a duplicate check, so registering the same tag and id twice
        // stores two entries, and cancelAllNotifications then cancels that pair twice.
        getNotificationHolders().add(notificationHolder);
    }

    public static Vector<NotificationHolder> getNotificationHolders() {
        return notificationHolders;
    }

    /**
     * Returns a pair of the launch flag and the text to show. Example: an intent with
     * flag_activity 2 and a received private video call yields (2, str_noti_incomingvcall
     * formatted with ":" plus the wrapped display name). A null intent yields (-1, the
     * str_open_ptt text).
     */
    public static Pair<Integer, String> parseLaunchIntent(Intent data) {

        String message;
        // -1 stands for no flag, both when the intent is null and when the extra is absent.
        int flagActivity = -1;
        CallData callData = null;

        if (data != null) {
            flagActivity = data.getIntExtra("flag_activity", -1);
            // The extra must be a CallData; an absent extra gives null, which keeps the default
            // message below.
            callData = (CallData) data.getSerializableExtra("callData");
        }

        // Default text, kept for a null record and for any direction not handled below.
        message = LocalizedStrings.getInstance().getString("str_open_ptt");

        if (callData != null) {

            // Received calls split on call kind: the three video kinds get the video-call text and
            // every other kind gets the voice-call text.
            if (callData.getDirection() == CallDirection.ENUM_RECEIVED) {
                if (callData.getCallKind() == CallKind.ENUM__GROUP_VIDEO_CALL
                        || callData.getCallKind() == CallKind.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL
                        || callData.getCallKind() == CallKind.ENUM_PRIVATE_VIDEO_CALL) {
                    // unicodeWrap isolates the display name so right-to-left characters in it do
                    // not reorder the prefix text around it. The video branch joins with ":" while
                    // the other branches use ": ".
                    message = LocalizedStrings.getInstance().getFormattedString(
                            "str_noti_incomingvcall", ":" +
                                    BidiFormatter.getInstance().unicodeWrap(callData.getDisplayName()));
                } else {
                    message = LocalizedStrings.getInstance().getFormattedString(
                            "str_noti_incomingcall", ": " +
                                    BidiFormatter.getInstance().unicodeWrap(callData.getDisplayName()));
                }
            } else if (callData.getDirection() == CallDirection.ENUM_DIALLED) {
                // Dialled calls get the outgoing text no matter the call kind.
                message = LocalizedStrings.getInstance().getFormattedString("str_noti_outgoingcall", ": " +
                        BidiFormatter.getInstance().unicodeWrap(callData.getDisplayName()));
            } else if ((callData.getCallKind() == CallKind.ENUM_INVALID_CALL_TYPE)
                    && (callData.getDirection() == CallDirection.ENUM_FIRST_LAUNCH)) {
                message = LocalizedStrings.getInstance().getString("str_open_ptt");
            }
        }

        // Boxed into Pair; the first value is the flag, the second the message.
        return new Pair<>(flagActivity, message);
    }

    /**
     * Checks if is audio route enabled.
     *
     * @return true, if is audio route enabled
     */
    public static boolean isAudioRouteEnabled() {
        return DeviceSpecificConfiguration.isAudioRoutingEnabled();
    }

    /**
     * Checks if is video supported.
     *
     * @return true, if is video supported
     */
    public static boolean isVideoEnabled() {
        return DeviceSpecificConfiguration.isVideoEnabled();
    }

    /**
     * Checks if is cde enabled.
     *
     * @return true, if is cde enabled
     */
    public static boolean isCdeEnabled(){
        return DeviceSpecificConfiguration.isCdeEnabled();
    }

    /**
     * Gets the CDE interface.
     *
     * @return the CDE interface
     */
    public static CdeService getCdeInterface(){
        // The registry returns an untyped object; the cast throws ClassCastException if the entry
        // registered under this type is not a CdeService.
        return (CdeService)InterfaceRegistry.getInstance().getInterface(InterfaceType.ENUM_CDE_INTERFACE);
    }

    /**
     * Checks if is geofence enabled.
     *
     * @return true, if is geofence enabled
     */
    public static boolean isGeofenceEnabled(){
        return DeviceSpecificConfiguration.isGeofenceEnabled();
    }

    /**
     * Checks if is pin enabled.
     *
     * @return true, if is pin enabled
     */
    public static boolean isPinEnabled(){
        return DeviceSpecificConfiguration.isPinEnabled();
    }

    /**
     * Checks if is emergency enabled.
     *
     * @return true, if is emergency enabled
     */
    public static boolean isEmergencyEnabled(){
        // Reads the emergency-mode support flag, not a separate enabled setting.
        return DeviceSpecificConfiguration.isEmergencyModeSupported();
    }

    /**
     * Checks if is sip enabled.
     *
     * @return true, if is sip enabled
     */
    public static boolean isSipEnabled(){
        return DeviceSpecificConfiguration.isSipEnabled();
    }

    /**
     * Checks if is video call enabled.
     *
     * @return true, if is video call enabled
     */
    public static boolean isVideoCallEnabled(){
        // Reads the same flag as isVideoEnabled, so the two always agree.
        return DeviceSpecificConfiguration.isVideoEnabled();
    }

    /**
     * Checks if is map enabled.
     *
     * @return true, if is map enabled
     */
    public static boolean isMapEnabled(){
        return DeviceSpecificConfiguration.isMapEnabled();
    }

    public static boolean isContactsEnabled(){
        return DeviceSpecificConfiguration.isContactsEnabled();
    }

    public static boolean isAlertsEnabled(){
        return DeviceSpecificConfiguration.isAlertsEnabled();
    }

    public static boolean isMessagingEnabled(){
        return DeviceSpecificConfiguration.isMessagingEnabled();
    }

    public static boolean isLocationEnabled(){
        return DeviceSpecificConfiguration.isLocationEnabled();
    }

    public static boolean isBroadcastEnabled(){
        return DeviceSpecificConfiguration.isBroadcastEnabled();
    }

    public static boolean isProviderSessionActive() {
        // Asks the session object itself, unlike isSessionActive, which asks SessionManager; the
        // two may differ.
        return SessionManager.getInstance().getSession().isActive();
    }

    public static void handleLogin(Context context) {
        // Starts login only when not already logged in, so repeated calls do not restart an active
        // login.
        if (!GlobalSettingsAgent.getInstance().isLoggedIn()) {
            GlobalSettingsAgent.getInstance().startLogin(context);
        }
    }

    public static boolean isNetworkRoaming(Context context){
        return DeviceSpecificConfiguration.isNetworkRoaming(context);
    }

    public static boolean isCarrierAllowed(Context context){
        return DeviceSpecificConfiguration.isCarrierAllowed(context);
    }

    public static boolean isHistoryEnabled(){
        return DeviceSpecificConfiguration.isHistoryEnabled();
    }

    public static boolean isFavoritesEnabled(){
        return DeviceSpecificConfiguration.isFavoritesEnabled();
    }

    public static boolean isSearchEnabled(){
        return DeviceSpecificConfiguration.isSearchEnabled();
    }

    public static boolean isPushEnabled(){
        return DeviceSpecificConfiguration.isPushEnabled();
    }

    public static int getCallState(){
        // Dereferences callInfo, which throws while it is still null.
        return getCallInfo().getCallState();
    }

    public static int getCallStateCode() {
        return getCallInfo().getCallStateCode();
    }

    public static int getCallStateValue() {
        // Guards against a missing call, returning -1 instead of throwing.
        if (getCallInfo() != null) {
            return getCallInfo().getCallStateValue();
        } else {
            return -1;
        }
    }

    public static boolean isSessionActive(){
        return SessionManager.getInstance().isSessionActive();
    }

    public static int getActiveSessionCount(){
        return SessionManager.getInstance().getActiveSessionCount();
    }

    public static void resetFeatureState(){
        CallSettings.getInstance().resetFeatureState();
    }

    public static void clearLocalState(){
        SessionManager.getInstance().clearLocalState();
    }

    public static void resumeSession(){
        SessionManager.getInstance().resumeSession();
    }


    public static void clearSessionState() {
        SessionManager.getInstance().clearSessionState();
    }

    public static void setSurfaceView(SurfaceView view) {
        SessionManager.getInstance().setSurfaceView(view);
    }

    public static PostLoginAction createPostLoginAction(final Context context) {
        // The returned action captures context; each execute first runs the login check, then asks
        // the location controller to refresh, in that order.
        return new PostLoginAction() {
            @Override
            public void execute() {
                handleLogin(context);
                AppComponents.Companion.getInstance().getLocationController().refresh();
            }
        };
    }
    public static String getUserId(){
        return DeviceSpecificConfiguration.getUserId();
    }

    public static String getDeviceModel(){
        return DeviceSpecificConfiguration.getDeviceModel();
    }

    public static int getFeatureStatus(){
        return  CallSettings.getInstance().getFeatureStatus();
    }

    public static int getAlertCount(AlertKind alert){
        return  CallSettings.getInstance().getAlertCount(alert);
    }

    public static void stopAllServices(Context context){
        // When no service controller exists the stop request is silently skipped.
        if (AppComponents.Companion.getInstance().getServiceController() != null) {
            AppComponents.Companion.getInstance().getServiceController().stopAll(context);
        }
    }

    public static void initMessaging(Context context) {
        AppSettings.initialize(context);
    }


    /**
     * Gets the app settings.
     *
     * @return the app settings
     */
    public static AppSettings getAppSettings(){
        return AppSettings.getInstance();
    }

    /**
     * Gets the call settings.
     *
     * @return the call settings
     */
    public static CallSettings getCallSettings(){
        return CallSettings.getInstance();
    }

    /**
     * Gets the preferences.
     *
     * @param context the context
     * @param name    the preferences name
     * @return the preferences
     */
    public static SharedPreferences getPreferences(Context context, String name){
        return PreferencesProvider.getPreferences(context, name);
    }

    public static String convertList(ArrayList<String> list) {
        return ListConverter.convertList(list);
    }

    public static JSONArray convertJsonArray(JSONArray array) {
        return ListConverter.convertJsonArray(array);
    }

    public static boolean isLegacyCall(long channelId){
        return DeviceSpecificConfiguration.isLegacyCall(channelId);
    }
    public static CallData getCallData(){
        return callData;
    }
    public static boolean isChatEnabled(){
        return DeviceSpecificConfiguration.isChatEnabled();
    }

    public static boolean isOutgoingAllowed(){
        return DeviceSpecificConfiguration.isOutgoingAllowed();
    }

    public static String translateString(String key){
        return LocalizedStrings.getInstance().getString(key);
    }

    public static void notifyProgress(int progress){
        // Progress is dropped when no service controller exists.
        if (AppComponents.Companion.getInstance().getServiceController() != null) {
            AppComponents.Companion.getInstance().getServiceController().onProgress(progress);
        }
    }

    public static void notifyCallStarted() {
        // Call-start events reach the presence controller only when the app is not restricted and
        // the controller exists; otherwise they are ignored. notifyCallEnded and updatePresence
        // use the same two checks.
        if (!AppState.isRestricted && AppComponents.Companion.getInstance().getPresenceController() != null) {
            AppComponents.Companion.getInstance().getPresenceController().onCallStarted();
        }
    }

    public static void notifyCallEnded() {
        if (!AppState.isRestricted && AppComponents.Companion.getInstance().getPresenceController() != null) {
            AppComponents.Companion.getInstance().getPresenceController().onCallEnded();
        }
    }

    public static void updatePresence(PresenceState state) {
        if (!AppState.isRestricted && AppComponents.Companion.getInstance().getPresenceController() != null) {
            AppComponents.Companion.getInstance().getPresenceController().updatePresence(state);
        }
    }

    /**
     * Fixed value, not read from configuration; the same holds for the offset and base id below.
     */
    public static int getNotificationIconId(){
        return 43;
    }
    public static int getNotificationOffset(){
        return 1001;
    }

    public static int getNotificationBaseId(){
        return 1000;
    }

    public static boolean isValidNumber(String phoneNumber) {
        return InputValidator.isValidNumber(phoneNumber);
    }

    public static boolean isEmailValid(String email) {
        return InputValidator.isValidEmail(email);
    }

    public static CallInfo getCallInfo() {
        return callInfo;
    }

    public static void setCallInfo(CallInfo callInfo) {
        GeneralUtilAccessor.callInfo = callInfo;
    }

    /**
     * Reads the same flag as isAudioRouteEnabled, so the two always agree.
     */
    public static boolean isAudioRoutingEnabled() {
        return DeviceSpecificConfiguration.isAudioRoutingEnabled();
    }

    public static boolean isSpeakerEnabled() {
        return DeviceSpecificConfiguration.isSpeakerEnabled();
    }

    public static boolean isProximityEnabled() {
        return DeviceSpecificConfiguration.isProximityEnabled();
    }

    public static boolean isFeatureAllowed(int feature) {
        return DeviceSpecificConfiguration.isFeatureAllowed(feature);
    }

    public static String getCallerId() {
        // Dereferences callInfo, so it throws before setCallInfo runs; getCallerName behaves the
        // same.
        return getCallInfo().getCallerId();
    }

    public static String getCallerName() {
        return getCallInfo().getCallerName();
    }

    public static Object getCurrentPresenceState() {
        // Returns null when no presence controller exists, so callers must handle a null state.
        if (AppComponents.Companion.getInstance().getPresenceController() != null) {
            return AppComponents.Companion.getInstance().getPresenceController().getCurrentState();
        }
        return null;
    }

    public static boolean isPttDeviceReady() {
        // Goes through getPttDevices, so every call reads the same device singleton.
        return getPttDevices().isReady();
    }

    public static boolean isHeadsetConnected() {
        return DeviceSpecificConfiguration.isHeadsetConnected();
    }

    public static boolean isBluetoothEnabled() {
        return DeviceSpecificConfiguration.isBluetoothEnabled();
    }

    public static boolean isSmsEnabled() {
        return DeviceSpecificConfiguration.isSmsEnabled();
    }

    public static boolean isRingtoneEnabled() {
        return DeviceSpecificConfiguration.isRingtoneEnabled();
    }

    public static boolean isNetworkAvailable() {
        return DeviceSpecificConfiguration.isNetworkAvailable();
    }

    public static boolean isCallWaitingEnabled() {
        return DeviceSpecificConfiguration.isCallWaitingEnabled();
    }

    public static boolean isDialerEnabled() {
        // Reads the isNatDlSupported flag.
        return DeviceSpecificConfiguration.isNatDlSupported();
    }

    /**
     * Fixed value; getMaxAttempts returns the same number, but the two are separate methods.
     */
    public static int getSessionTimeout() {
        return 18;
    }
    public static int getMaxAttempts() {
        return 18;
    }
    public static int getRetryCount() {
        return 3;
    }

    public static int getDefaultVersion() {
        return 1;
    }

    public static long getElapsedTime() {
        return SessionManager.getInstance().getElapsedTime();
    }

    public static int getFeatureCount() {
        return SessionManager.getInstance().getFeatureCount();
    }

    public static boolean isAutoConnect() {
        return DeviceSpecificConfiguration.isAutoConnect();
    }

    public static void requestGeolocation() {
        // The registry lookup and location request run on BackgroundExecutor, so this returns at
        // once and any failure there does not reach the caller.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ((GeolocationService) InterfaceRegistry.getInstance().getInterface(InterfaceType.ENUM_GEOLOCATION_INTERFACE)).requestLocation();
            }
        });
    }

    /**
     * Registers a headset state observer.
     * @param monitor
     */
    public static void registerHeadsetObserver(HeadsetStateObserver monitor) {
        // Adds the observer to the wired headset receiver, which is then the one that calls it.
        WiredHeadsetplugReciever.getInstance().registerObserver(monitor);
    }

    public static HeadsetStateObserver createHeadsetObserver() {
        // Each returned observer turns headset state changes into a broadcast, so listeners
        // receive the state as an intent extra rather than needing a direct callback.
        return new HeadsetStateObserver() {
           @Override
           public void onStateChanged(final HeadsetState state) {
                Logger.debug("CCFGeneralUtilAccessor", "----- IEarPieceSateObserver:onReceive() >>  state: " + state);
                // Null states are logged but not broadcast.
                if (state != null) {
                    Intent headsetStateIntent = new Intent("com.fenmezo.ui.action.wired_accessary_state_changed");
                    // The state is sent as its toString text, so receivers must compare strings,
                    // not enum values.
                    headsetStateIntent.putExtra("com.fenmezo.ui.extra.wired_accessary_state_key", state.toString());
                    // Uses the app-wide context, so the broadcast does not depend on any activity
                    // being alive.
                    BroadcastHelper.sendBroadcast(AppContextProvider.getContext(), headsetStateIntent);
                }
            }
        };
    }

    public static void flushHeadsetQueue() {
        HeadsetQueue.getInstance().flush();
    }

    public static void stopHeadsetMonitor() {
        WiredHeadsetplugReciever.getInstance().stop();
    }

    public static boolean isPowerSaveEnabled() {
        return PowerSaveHelper.isEnabled();
    }

    public static boolean isDataSaverEnabled() {
        return DeviceSpecificConfiguration.isDataSaverEnabled();
    }

    public static boolean isMultiCallEnabled() {
        return DeviceSpecificConfiguration.isMultiCallEnabled();
    }

    public static boolean isLockedScreen() {
        return DeviceSpecificConfiguration.isLockedScreen();
    }

    public static boolean isAutoAnswerEnabled() {
        return DeviceSpecificConfiguration.isAutoAnswerEnabled();
    }

    public static void releaseCallResources() {
        CallResourceManager.getInstance().release();
    }

    public static boolean isPrivacyModeEnabled() {
        return DeviceSpecificConfiguration.isPrivacyModeSupported();
    }

    public static boolean isCallActive() {
        return DeviceSpecificConfiguration.isCallActive();
    }

    public static boolean isTrafficEnabled() {
        return DeviceSpecificConfiguration.isTrafficEnabled();
    }

    public static boolean isConnectedToPtt() {
        return DeviceSpecificConfiguration.isConnectedToPtt();
    }

    public static boolean isTrustedDevice() {
        return DeviceSpecificConfiguration.isTrustedDevice();
    }

    public static void clearHeadsetCache() {
        HeadsetCache.getInstance().clear();
    }

    public static MotoLexPTTDevices getPttDevices() {
        return MotoLexPTTDevices.getInstance();
    }

    public static boolean isInviteEnabled() {
        return DeviceSpecificConfiguration.isInviteEnabled();
    }

    public static boolean isFadeEnabled() {
        return DeviceSpecificConfiguration.isFadeEnabled();
    }

    public static boolean isMuteEnabled() {
        return DeviceSpecificConfiguration.isMuteEnabled();
    }

    public static boolean isDisclaimerEnabled() {
        return DeviceSpecificConfiguration.isDisclaimerEnabled();
    }

    public static boolean isOverlayEnabled() {
        return DeviceSpecificConfiguration.isOverlayEnabled();
    }

    public static boolean isVectorMode() {
        // Reads the same flag as isPresenceDnd, and as the choice in both presence mappings below.
        return DeviceSpecificConfiguration.isPresenceDndVector();
    }

    public static boolean isStartupComplete() {
        return DeviceSpecificConfiguration.isStartupComplete();
    }

    public static boolean isRoaming() {
        return DeviceSpecificConfiguration.isRoaming();
    }
    public static CallDirection getCallDirection() {
        // Dereferences callData; throws before setCallData has stored a record. getCallDisplayName
        // and getCallKind behave the same.
        return callData.getDirection();
    }
    public static void reportOperation(OperationType type, ResultCode code) {
        PttService.getInstance().reportOperation(type, code);
    }

    public static void refreshHeadsetCache() {
        HeadsetCache.getInstance().refresh();
    }
    public static String getCallDisplayName(){
        return callData.getDisplayName();
    }

    public static CallKind getCallKind(){
        return callData.getCallKind();
    }
    public static void setCallData(CallData callData) {
        GeneralUtilAccessor.callData = callData;
    }

    public static boolean isBackgroundAllowed() {
        return DeviceSpecificConfiguration.isBackgroundAllowed();
    }
    public static boolean isKeepAlive() {
        return DeviceSpecificConfiguration.isKeepAlive();
    }
    public static boolean isEncryptionEnabled() {
        return DeviceSpecificConfiguration.isEncryptionEnabled();
    }
    public static boolean isAudioDeviceActive() {
        return PttService.getInstance().isAudioDeviceActive();
    }
    public static boolean isPresenceDnd() {
        return DeviceSpecificConfiguration.isPresenceDndVector();
    }
    public static void logMessage(String message) {
        MessageLogger.log(message);
    }
    public static String getServerUrl() {
        return DeviceSpecificConfiguration.getServerUrl();
    }
    public static int getAdminMode() {
        return DeviceSpecificConfiguration.getAdminMode();
    }

    /**
     * DND and AVAILABLE map to their own types and every other state maps to offline; the vector
     * flag picks the _VECTOR variant in each case. Example: DND with the flag true gives
     * ENUM_PRESENCE_DND_VECTOR, with it false ENUM_PRESENCE_DND. A null state throws
     * NullPointerException at the switch.
     */
    public static AlertNotifier.AlertType toPresenceAlertType(PresenceState state) {

        AlertNotifier.AlertType type;
        switch (state) {
            case ENUM_PRESENCE_DND:
                type = DeviceSpecificConfiguration.isPresenceDndVector() ?
                        AlertNotifier.AlertType.ENUM_PRESENCE_DND_VECTOR : AlertNotifier.AlertType.ENUM_PRESENCE_DND;
                break;
            case ENUM_PRESENCE_AVAILABLE:
                type = DeviceSpecificConfiguration.isPresenceDndVector() ?
                        AlertNotifier.AlertType.ENUM_PRESENCE_AVAILABLE_VECTOR : AlertNotifier.AlertType.ENUM_PRESENCE_AVAILABLE;
                break;
            default:
                type = DeviceSpecificConfiguration.isPresenceDndVector() ?
                        AlertNotifier.AlertType.ENUM_PRESENCE_OFFLINE_VECTOR : AlertNotifier.AlertType.ENUM_PRESENCE_OFFLINE;
                break;
        }
        return type;
    }

    /**
     * Converts a presence state to its alert type.
     *
     * @param state
     * @return
     */
    public static AlertNotifier.AlertType toPresenceAlertTypeForKind(PresenceState state) {

        // Same mapping as toPresenceAlertType but with == tests, so a null state does not throw
        // and falls through to the offline type.
        if (state == PresenceState.ENUM_PRESENCE_DND) {
            return DeviceSpecificConfiguration.isPresenceDndVector() ?
                    AlertNotifier.AlertType.ENUM_PRESENCE_DND_VECTOR : AlertNotifier.AlertType.ENUM_PRESENCE_DND;
        } else if (state == PresenceState.ENUM_PRESENCE_AVAILABLE) {
            return DeviceSpecificConfiguration.isPresenceDndVector() ?
                    AlertNotifier.AlertType.ENUM_PRESENCE_AVAILABLE_VECTOR : AlertNotifier.AlertType.ENUM_PRESENCE_AVAILABLE;
        }
        // Any state other than DND and AVAILABLE, including null, gets the offline type, vector or
        // not by the same flag.
        return DeviceSpecificConfiguration.isPresenceDndVector() ?
                AlertNotifier.AlertType.ENUM_PRESENCE_OFFLINE_VECTOR : AlertNotifier.AlertType.ENUM_PRESENCE_OFFLINE;
    }

    public static Notification buildAlertNotification(Object notifierInstance,NotificationCompat.Builder builder, AlertNotifier.AlertType type) {
        // The notifier is passed as Object and cast here; anything that is not an AlertNotifier
        // throws ClassCastException.
        AlertNotifier notifier = (AlertNotifier) notifierInstance;
        return notifier.buildCompatNotification(builder, type);
    }

    public static Notification buildNotificationFromKey(Object notifierInstance,NotificationCompat.Builder builder, String alertTypeName) {
        AlertNotifier notifier = (AlertNotifier) notifierInstance;
        // The name is turned into an enum constant first, so an unknown name throws before any
        // notification is built.
        return notifier.buildCompatNotification(builder, parseAlertType(alertTypeName));
    }

    public static Notification applyNotificationStyle(Object notifierInstance,Notification.Builder builder, String alertTypeName) {
        AlertNotifier notifier = (AlertNotifier) notifierInstance;
        // Uses the platform Notification.Builder and buildNotification, whereas the two methods
        // above use the compat builder.
        return notifier.buildNotification(builder, parseAlertType(alertTypeName));
    }

    public static void cancelNotification(int notificationId ) {
         // Cancels by id through NotificationController only; the tag list kept here is not
         // touched.
         NotificationController.getInstance().cancel(notificationId);
    }

    /**
     * The method locks the class and the loop below locks the vector, so registerNotificationId
     * can still run during the size log but not while the loop is iterating.
     */
    public synchronized static void cancelAllNotifications(NotificationManager notificationManager) {
        try {
            // The size read is only for logging; a failure there is printed and cancelling still
            // goes ahead.
            Logger.debug("CCFGeneralUtilAccessor", "getVectorNotificationCountHolders().size() ===== " + notificationHolders.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Data holder contains previous notification id and tag.
        synchronized (notificationHolders) {
            // Cancels each recorded tag and id pair; entries stay in the vector afterwards, so the
            // next call cancels the same pairs again.
            for (NotificationHolder notificationHolder : notificationHolders) {
                notificationManager.cancel(notificationHolder.getTag(), notificationHolder.getNotificationId());
            }
        }
    }

    public static boolean isSecureMode() {
        return DeviceSpecificConfiguration.isSecureMode();
    }

    public static AlertNotifier.AlertType parseAlertType(String alertTypeName) {
        // Enum.valueOf needs the exact constant name, case included; an unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        return AlertNotifier.AlertType.valueOf(alertTypeName);
    }

    public static AlertNotifier.AlertType getPtxAlertType(){
    return AlertNotifier.AlertType.ENUM_PTX_MSG;
}
    public static AlertNotifier.AlertType getAlertTypeEmergency(){
        return AlertNotifier.AlertType.ENUM_ALERT_TYPE_EMERGENCY;
    }

    public static AlertNotifier.AlertType getAlertTypeAbd(){
        return AlertNotifier.AlertType.ENUM_ALERT_TYPE_ABD;
    }
    public static AlertNotifier.AlertType getAlertTypeGeofence(){
        return AlertNotifier.AlertType.ENUM_ALERT_TYPE_GEOFENCE;
    }
    public static AlertNotifier.AlertType getAlertTypeSms(){
        return AlertNotifier.AlertType.ENUM_ALERT_TYPE_SMS;
    }
    public static String getAlertTypeName(AlertNotifier.AlertType alertType) {
        // Throws NullPointerException for a null type. When AlertType does not override toString,
        // this is the constant name that parseAlertType accepts, so the two round-trip.
        return alertType.toString();
    }

}
