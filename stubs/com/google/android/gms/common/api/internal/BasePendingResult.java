package com.google.android.gms.common.api.internal;

/**
 * Stands in for Google Play services' BasePendingResult: a result that completes once; isReady()
 * tells whether it is ready, p() sets the listener told on completion.
 */
public class BasePendingResult {
    /** Told when a result completes. */
    public interface CompletionListener {
        void onComplete(BasePendingResult result);
    }

    private CompletionListener listener;
    private Object result;
    private boolean ready;

    /**
     * Overwrites on a second call; Play services' BasePendingResult refuses a second result.
     */
    public final synchronized void setResult(Object result) {
        this.result = result;
        ready = true;
        if (listener != null) {
            listener.onComplete(this);
        }
    }

    public final synchronized boolean isReady() {
        return ready;
    }

    public final synchronized void p(CompletionListener listener) {
        this.listener = listener;
    }
}
