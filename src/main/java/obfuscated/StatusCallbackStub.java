/*
 * Two abstract hooks, a zzg result and then a finish signal, left for subclasses to fill.
 */
package obfuscated;

import com.google.android.gms.internal.location.zzg;

/**
 * Callback of a location call: a status result, then the call's end.
 */
public abstract class StatusCallbackStub {
    public abstract void onStatusResult(zzg result);

    public abstract void onFinished();
}
