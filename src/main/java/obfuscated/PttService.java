/*
 * One shared instance keeps the last reported operation and its result; both are written together
 * under the instance lock. The audio check asks AudioManager afresh on each call.
 */
package obfuscated;

import android.content.Context;
import android.media.AudioManager;

/**
 * The PTT service's side in the app: takes the reported operations and tells whether an audio
 * device is in use.
 */
public class PttService {

    private static final PttService instance = new PttService();

    private OperationType lastOperation;
    private ResultCode lastResult;

    public static PttService getInstance() {
        return instance;
    }

    public synchronized void reportOperation(OperationType type, ResultCode code) {
        AppLogger.log("PttService", "operation: " + type + " result: " + code);
        lastOperation = type;
        // Each report replaces the previous pair; both stay null until the first report.
        lastResult = code;
    }

    public synchronized OperationType getLastOperation() {
        return lastOperation;
    }

    public synchronized ResultCode getLastResult() {
        return lastResult;
    }

    public boolean isAudioDeviceActive() {
        AudioManager am = (AudioManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.AUDIO_SERVICE);
        // True when music plays or the audio mode is anything but MODE_NORMAL, as during a call.
        return am.isMusicActive() || am.getMode() != AudioManager.MODE_NORMAL;
    }
}
