/*
 * A singleton that reads call progress from GlobalSettingsAgent, keeps a call-mode string and
 * works out accessory use from AudioRouteManager's current route. Only callMode is stored here;
 * every other answer is computed on each call.
 */
package obfuscated;

/**
 * The PTT call session: whether a call is up, its mode and whether its audio goes to an
 * accessory. The call itself is GlobalSettingsAgent's call-in-progress state.
 */
public class CallSessionManager {

    private static final CallSessionManager instance = new CallSessionManager();

    private String callMode = "";

    public static CallSessionManager getInstance() {
        return instance;
    }

    public boolean isCallInProgress() {
        return GlobalSettingsAgent.isCallInProgress();
    }

    public boolean hasActiveSession() {
        return isCallInProgress();
    }

    /**
     * Never null; "voicemsgfallback" while a call falls back to a voice message.
     */
    public String getCallMode() {
        return callMode;
    }

    public void setCallMode(String mode) {
        // Null becomes the empty string, which keeps getCallMode from ever returning null.
        callMode = mode == null ? "" : mode;
    }

    /**
     * True while call audio is routed to a Bluetooth or wired accessory.
     */
    public boolean isAccessoryAudioActive() {
        AudioRouteManager.AudioRoute route = AudioRouteManager.getInstance(AppEnvironment.getContext()).getAudioRoute();
        // The speaker and earpiece routes count as no accessory.
        return route == AudioRouteManager.AudioRoute.ENUM_ROUTE_TO_BT || route == AudioRouteManager.AudioRoute.ENUM_ROUTE_TO_WIRED_HEADSET;
    }
}
