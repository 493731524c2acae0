/*
 * Adapts the font request that TextAppearance.fetchFont starts to a g_2 callback. On success the
 * font is restyled with the appearance's textStyle and stored in typeface, and on failure the
 * reason is passed on. Either way, fontLoaded is set.
 */
package app.typeface;

import D2.g_2;

import android.graphics.Typeface;

public final class FontLoadCallback extends E.b_2 {

    public final TextAppearance appearance;
    public final g_2 callback;

    public FontLoadCallback(TextAppearance textAppearance, g_2 fontCallback) {
        appearance = textAppearance;
        callback = fontCallback;
    }

    @Override
    public final void h(int reason) {
        appearance.fontLoaded = true;
        callback.s(reason);
    }

    @Override
    public final void i(Typeface typeface) {
        TextAppearance textAppearance = appearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        appearance.fontLoaded = true;
        // Passes false, whereas fetchFont passes true when it delivers a font without waiting.
        callback.t(appearance.typeface, false);
    }
}
