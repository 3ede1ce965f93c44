/*
 * A lazily created singleton holding the app state (foreground until set), a roaming flag and the
 * set of call types in progress. Only the call-type methods take the instance lock; roaming and
 * app state are plain fields. sendEvent fans an int event out to GlobalSettingsAgent's UI
 * callbacks. parseApnFrameworkXml recomputes GlobalSettingsAgent's dedicated-traffic flags from
 * its own checks.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * State of the PTT service that the settings depend on: app state, roaming, call types in
 * progress. sendEvent hands service events to the listeners in GlobalSettingsAgent.getUiCallbacks().
 */
public class PttServiceManager {
    private static PttServiceManager instance;
    private final EnumSet<CallType> callTypes = EnumSet.noneOf(CallType.class);
    private AppState appState = AppState.APP_STATE_FOREGROUND;
    private boolean roaming;

    public static synchronized PttServiceManager getInstance() {
        if (instance == null) {
            instance = new PttServiceManager();
        }
        return instance;
    }

    public void sendEvent(int event) {
        AppLogger.debug("PttServiceManager", "sendEvent " + event);
        // Iterates a copy, so a listener that adds or removes callbacks inside onEvent does not
        // disturb the loop; listeners run in list order on the caller's thread.
        for (CallEventDispatcher.Listener listener : new ArrayList<>(GlobalSettingsAgent.getInstance().getUiCallbacks())) {
            listener.onEvent(event);
        }
    }

    public synchronized void updateCallTypeState(CallType type, boolean on) {
        // EnumSet add and remove are idempotent: reporting one type on twice and then off once
        // leaves it off.
        if (on) {
            callTypes.add(type);
        } else {
            callTypes.remove(type);
        }
    }

    /**
     * True while a call of any type, ringing included, is in progress.
     */
    public synchronized boolean isInCall() {
        return !callTypes.isEmpty();
    }

    /**
     * The roaming state last reported to the service.
     */
    public boolean isRoaming() {
        return roaming;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public AppState getAppState() {
        return appState;
    }

    public void setAppState(AppState state) {
        AppLogger.debug("PttServiceManager", "setAppState " + state);
        appState = state;
    }

    /**
     * Rebuilds the traffic flags from the APN framework values (device models, device and default
     * traffic) that the XML gave GlobalSettingsAgent.
     */
    public void parseApnFrameworkXml(boolean reparse) {
        GlobalSettingsAgent settings = GlobalSettingsAgent.getInstance();
        AppLogger.debug("PttServiceManager", "parseApnFrameworkXml reparse " + reparse);
        settings.isApnFrameworkToBeUsedForDevice();
        // pttTrafficDedicated is a static field while the ptx and map flags are instance fields;
        // updateRoamingFollowTraffic runs only after all three are assigned.
        GlobalSettingsAgent.pttTrafficDedicated = settings.isPttTrafficDedicatedCheck();
        settings.ptxTrafficDedicated = settings.isPtxTrafficDedicatedCheck();
        settings.mapTrafficDedicated = settings.isMapTrafficDedicatedCheck();
        settings.updateRoamingFollowTraffic();
    }
}
