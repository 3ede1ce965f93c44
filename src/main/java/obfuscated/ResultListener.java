/*
 * Two outcomes: success with no data, or failure with its Status; StatusResults.deliver chooses
 * between them.
 */
package obfuscated;

import com.google.android.gms.common.api.Status;

/**
 * Told whether a call succeeded; a failure carries its status.
 */
public interface ResultListener {
    void onSuccess();

    void onFailure(Status status);
}
