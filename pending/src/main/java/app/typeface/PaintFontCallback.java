/*
 * Wraps a g_2 callback so that a font arriving later from TextAppearance.fetchFont is applied to
 * one TextPaint through applyToPaint before being passed on. Failure reasons are forwarded
 * unchanged. updateMeasureState creates it.
 */
package app.typeface;

import D2.g_2;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends g_2 {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final g_2 callback;

    public PaintFontCallback(TextAppearance appearance, TextPaint paint, g_2 callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void s(int reason) {
        callback.s(reason);
    }

    @Override
    public final void t(Typeface typeface, boolean cachedFont) {
        appearance.applyToPaint(paint, typeface);
        callback.t(typeface, cachedFont);
    }
}
