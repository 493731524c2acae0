/** Stand-in for the Facebook SDK's AccessToken (no sign-in here): only made from a parcel, and empty. */
package com.facebook;

import android.os.Parcel;

public final class AccessToken {
    public AccessToken(Parcel parcel) {
    }
}
