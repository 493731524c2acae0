/**
 * Stand-in under its R8 name for the Facebook SDK's settings and start-up (no network):
 * c = the app id, h = the application context, a = the enabled logging behaviours; e(context)
 * initializes the SDK.
 */
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class h {
    public static String c;
    public static Context h;
    public static final HashSet a = new HashSet();

    private h() {
    }

    public static synchronized void e(Context context) {
        h = context.getApplicationContext();
    }
}
