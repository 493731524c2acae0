/** Stand-in for the Facebook SDK's Profile (no sign-in here): only made from a parcel, and empty. */
package com.facebook;

import android.os.Parcel;

public final class Profile {
    public Profile(Parcel parcel) {
    }
}
