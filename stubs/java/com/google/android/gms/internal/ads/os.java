/** Stand-in under its R8 name for a Mobile Ads SDK internal: a source of attachments of the second kind (zza_6). */
package com.google.android.gms.internal.ads;

public interface os {
    rs zza_6();
}
