package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

/**
 * Stand-in: R8 name inside the ad SDK (not served); a = the default media AudioAttributes that
 * app.layout.ApiCompat.isDirectPlaybackSupported probes with.
 */
public final class MF {
    public static final AudioAttributes a = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();

    private MF() {
    }
}
