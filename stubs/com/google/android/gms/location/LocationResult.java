/*
 * Not Parcelable, unlike Play services' LocationResult.
 */
package com.google.android.gms.location;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for Google Play services' LocationResult: the locations of one update; b is the empty list.
 */
public final class LocationResult {
    public static final List b = Collections.emptyList();

    public final List locations;

    public LocationResult(List locations) {
        this.locations = locations;
    }
}
