/*
 * Holds only the listener interface; the int event codes have no meaning defined here.
 */
package obfuscated;

/**
 * Call and service events for the UI. Listeners sit in GlobalSettingsAgent.getUiCallbacks().
 */
public class CallEventDispatcher {

    /**
     * Receives the events that PttServiceManager.sendEvent sends.
     */
    public interface Listener {
        void onEvent(int event);
    }
}
