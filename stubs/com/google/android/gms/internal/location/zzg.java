package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for Google Play services' location status result; o() gives its Status.
 */
public final class zzg {
    private final Status status;

    public zzg(Status status) {
        this.status = status;
    }

    public final Status o() {
        return status;
    }
}
