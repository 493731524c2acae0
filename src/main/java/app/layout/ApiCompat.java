/*
 * Gathers static one-call wrappers around platform builders, the audio track and the coordinator
 * layout. Each method forwards its arguments to a single call, and some fix one argument: a
 * notification action is made non-contextual, bubble metadata is cleared to null, and attribute
 * data is saved with a fixed default style. The insets builders take the given insets unchanged.
 */
package app.layout;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.MF;

public abstract class ApiCompat {
    public static void setActionContextual(Notification.Action.Builder builder) {
        // The contextual flag is always set to false, whatever the caller wants.
        builder.setContextual(false);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setSystemGeneratedContextual(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The default style attribute is coordinatorLayoutStyle and the default style resource is
        // 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, androidx.coordinatorlayout.R.attr.coordinatorLayoutStyle, 0);
    }

    public static boolean isDirectPlaybackSupported(AudioFormat audioFormat) {
        return AudioTrack.isDirectPlaybackSupported(audioFormat, MF.a);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
