/*
 * Answers the app's questions about accessories and call state by reading AudioManager's current
 * output devices and audio mode. Feature checks go to AppManager, and the in-call tone test takes
 * its answer from CallSessionManager.
 */
package obfuscated;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * The device's audio accessories and call state, read from the platform. The context is the one
 * AppContextHolder holds; features are AppManager's.
 */
public class AppEnvironment {

    private static final AppEnvironment instance = new AppEnvironment();

    public static AppEnvironment getInstance() {
        return instance;
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public boolean hasFeature(int feature) {
        return AppManager.getInstance().hasFeature(feature);
    }

    public BluetoothHeadsetState getBluetoothHeadsetState() {
        // Either an SCO output or an A2DP output counts as a connected Bluetooth headset.
        return hasOutput(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                ? BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED : BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_DISCONNECTED;
    }

    public UsbHeadsetState getUsbHeadsetState() {
        return hasOutput(AudioDeviceInfo.TYPE_USB_HEADSET)
                ? UsbHeadsetState.ENUM_USB_HEADSET_CONNECTED : UsbHeadsetState.ENUM_USB_HEADSET_DISCONNECTED;
    }

    public WiredHeadsetState getWiredHeadsetState() {
        // Wired headsets and plain headphones both count as a wired headset.
        return hasOutput(AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                ? WiredHeadsetState.ENUM_WIRED_HEADSET_CONNECTED : WiredHeadsetState.ENUM_WIRED_HEADSET_DISCONNECTED;
    }

    /**
     * A tone is an in-call tone when it is played while a PTT call is in progress.
     */
    public boolean isInCallTone(long toneId) {
        return CallSessionManager.getInstance().isCallInProgress();
    }

    /**
     * True while the phone is in a cellular call (audio mode MODE_IN_CALL).
     */
    public boolean isInCellularCall() {
        // Any other mode, such as MODE_IN_COMMUNICATION, reads as false.
        return ((AudioManager) getContext().getSystemService("audio")).getMode() == AudioManager.MODE_IN_CALL;
    }

    /**
     * Returns true at the first output device whose type is any of the given types; with no types
     * or no outputs it returns false.
     */
    private boolean hasOutput(int... types) {
        // The device list is queried fresh on each call, so the result reflects the devices
        // present at that moment.
        AudioManager am = (AudioManager) getContext().getSystemService("audio");
        for (AudioDeviceInfo device : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            for (int type : types) {
                if (device.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
