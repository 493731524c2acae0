/** Stand-in under its R8 name for a Mobile Ads SDK internal: an ad request parcel. */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public class zzcbc {
    public final Bundle extras;

    public zzcbc(Bundle extras, zzcgv version, ApplicationInfo app, String packageName, List list, PackageInfo info,
            String a, String b, Object c, Object d, boolean muted) {
        this.extras = extras;
    }
}
