/*
 * Static one-line forwarders that each set a single field on a MediaDescription.Builder, so
 * callers can fill a description piece by piece; none of them builds or returns anything, and the
 * caller still calls build. One extra helper tints a ShapeDrawable.
 */
package chip;

import android.graphics.Bitmap;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

public abstract class MediaDescriptionHelper {
    public static void setDescription(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setDescription(charSequence);
    }

    public static void setTitle(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setTitle(charSequence);
    }

    public static void setTint(ShapeDrawable shapeDrawable) {
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        shapeDrawable.setTint(-1);
    }

    public static void setIconBitmap(MediaDescription.Builder builder, Bitmap bitmap) {
        builder.setIconBitmap(bitmap);
    }

    public static void setIconUri(MediaDescription.Builder builder, Uri uri) {
        builder.setIconUri(uri);
    }

    public static void setExtras(MediaDescription.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setSubtitle(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    /**
     * The media id is passed through as given, with no check here.
     */
    public static void setMediaId(MediaDescription.Builder builder, String string) {
        builder.setMediaId(string);
    }
}
