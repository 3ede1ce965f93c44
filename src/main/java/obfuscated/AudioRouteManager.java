/*
 * A lazily created singleton that wraps the application's AudioManager and maps its flags to one
 * AudioRoute. Each getInstance call refreshes the public USB headset field from AppEnvironment,
 * and getAudioRoute checks the routes in a fixed priority order.
 */
package obfuscated;

import android.content.Context;
import android.media.AudioManager;

/**
 * Where call audio goes now, read from the platform's audio manager.
 */
public class AudioRouteManager {

    public enum AudioRoute {
        ENUM_ROUTE_TO_BT,
        ENUM_ROUTE_TO_WIRED_HEADSET,
        ENUM_ROUTE_TO_SPEAKER,
        ENUM_ROUTE_TO_EARPIECE
    }

    private static AudioRouteManager instance;

    private final AudioManager audioManager;
    /**
     * Read again on each getInstance call.
     */
    public UsbHeadsetState usbHeadsetState = UsbHeadsetState.ENUM_USB_HEADSET_DISCONNECTED;

    private AudioRouteManager(Context context) {
        // Takes the application context, so the singleton does not hold on to the caller's
        // context.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
    }

    public static synchronized AudioRouteManager getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; the contexts of later callers are ignored.
            instance = new AudioRouteManager(context);
        }
        instance.usbHeadsetState = AppEnvironment.getInstance().getUsbHeadsetState();
        return instance;
    }

    public AudioRoute getAudioRoute() {
        // Priority is Bluetooth, then speakerphone, then wired headset, else earpiece; with
        // Bluetooth and the speaker both on, the result is ENUM_ROUTE_TO_BT.
        if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
            return AudioRoute.ENUM_ROUTE_TO_BT;
        }
        if (audioManager.isSpeakerphoneOn()) {
            return AudioRoute.ENUM_ROUTE_TO_SPEAKER;
        }
        if (AppEnvironment.getInstance().getWiredHeadsetState() == WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED) {
            return AudioRoute.ENUM_ROUTE_TO_WIRED_HEADSET;
        }
        return AudioRoute.ENUM_ROUTE_TO_EARPIECE;
    }
}
