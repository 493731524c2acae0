/** Stand-in for the Facebook Audience Network SDK's WrappedParcelable: only made from a parcel, and empty. */
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

public final class WrappedParcelable {
    public WrappedParcelable(Parcel parcel) {
    }
}
