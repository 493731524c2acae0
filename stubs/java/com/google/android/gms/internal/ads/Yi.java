/** Stand-in under its R8 name for a Mobile Ads SDK internal: a response with the list a of pending steps. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class Yi {
    public List a;
}
