package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.zat;

/**
 * Stands in for Google Play services' sign-in response: a version and the account response.
 */
public final class zai {
    public final int version;
    public final zat response;

    public zai(int version, zat response) {
        this.version = version;
        this.response = response;
    }
}
