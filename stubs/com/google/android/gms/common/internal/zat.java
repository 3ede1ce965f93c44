package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Google Play services' sign-in account response, carried in a sign-in response;
 * holds one int.
 */
public final class zat implements Parcelable {
    public static final Parcelable.Creator<zat> CREATOR = new Parcelable.Creator<zat>() {
        public zat createFromParcel(Parcel parcel) {
            return new zat(parcel.readInt());
        }

        public zat[] newArray(int size) {
            return new zat[size];
        }
    };

    public final int value;

    public zat(int value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
