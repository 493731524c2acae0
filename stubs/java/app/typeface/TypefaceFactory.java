package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.q_2;

/**
 * Stand-in: androidx.core's TypefaceCompat impl as DispatchRunnable 10 calls it
 * (impl.create(context, fonts, style)). No app code loads downloadable fonts: it answers the
 * default typeface in the given style.
 */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface create(Context context, q_2.FontResult[] fonts, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
