/*
 * deliver calls exactly one listener method per status: onSuccess when isSuccess holds, otherwise
 * onFailure with that same status.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

/**
 * Hands a status on to a ResultListener as success or failure.
 */
public final class StatusResults {
    private StatusResults() {
    }

    public static void deliver(Status status, ResultListener listener) {
        if (status.isSuccess()) {
            listener.onSuccess();
        } else {
            listener.onFailure(status);
        }
    }
}
