/**
 * Stand-in for an R8-named ad SDK window helper that MainActivity calls after it sets its system UI
 * flags. What it changed is not known from the app, so the stand-in leaves the window as it is.
 */
package com.google.android.gms.internal.ads;

import android.view.Window;

public final class Tu {
    private Tu() {
    }

    public static void s(Window window) {
    }
}
