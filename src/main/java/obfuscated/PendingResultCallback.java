/*
 * A completion listener that removes each finished BasePendingResult from the pendingResults
 * collection of the PendingResultSet it was built with, so that set keeps only results still in
 * flight.
 */
package obfuscated;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Drops each pending result from its PendingResultSet as it completes.
 */
public final class PendingResultCallback implements BasePendingResult.CompletionListener {
    private final PendingResultSet resultSet;

    public PendingResultCallback(PendingResultSet resultSet) {
        this.resultSet = resultSet;
    }

    @Override
    public void onComplete(BasePendingResult result) {
        resultSet.pendingResults.remove(result);
    }
}
