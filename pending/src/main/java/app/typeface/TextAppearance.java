/*
 * Reads text attributes from a style resource once, then resolves a Typeface and applies size,
 * style, letter spacing, colour and shadow to a TextPaint. The typeface comes from a font resource
 * when one can be loaded, and otherwise from the family name or the family type. fontLoaded marks
 * resolution as finished, so later getFont calls return the cached typeface. updateDrawState goes
 * through updateMeasureState, which either applies a font available at once or applies a fallback
 * and calls fetchFont, whose callbacks reapply the paint when the font arrives.
 */
package app.typeface;

import D2.g_2;

import E.r_2;

import M4.t_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    private static final String TAG = "TextAppearance";
    public final int fontFamilyType;
    public final String fontFamilyName;
    public final int fontResId;

    public float textSize;
    public final int textStyle;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public Typeface typeface;
    /**
     * Set by getFont, by fetchFont and by FontLoadCallback; once it is true, getFont returns
     * typeface without trying to load again.
     */
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int resId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resId, Q2.a_2.C);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = t_2.o(context, obtainStyledAttributes, 3);
        t_2.o(context, obtainStyledAttributes, 4);
        t_2.o(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.fontFamilyType = obtainStyledAttributes.getInt(1, 1);
        // Index 12 is used when it holds a value, otherwise index 10; the chosen index supplies
        // both the resource id and the family name.
        int fontFamilyIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResId = obtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontFamilyIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = t_2.o(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        // Letter spacing is read only on API 21 and later, matching the guard in applyToPaint,
        // because TextPaint.setLetterSpacing exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(resId, Q2.a_2.u);
            this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
            this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
            obtainStyledAttributes2.recycle();
            return;
        }
        this.hasLetterSpacing = false;
        this.letterSpacing = 0.0f;
    }

    public final void resolveTypeface() {
        // The family name is tried first; the family-type mapping below runs only when there is no
        // name or that lookup gave null.
        if (this.typeface == null && this.fontFamilyName != null) {
            this.typeface = Typeface.create(this.fontFamilyName, this.textStyle);
        }
        if (this.typeface == null) {
            switch (this.fontFamilyType) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            // The textStyle is applied to the base face; for example, fontFamilyType 3 with
            // textStyle 1 yields bold monospace.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips loading the resource and falls straight through to the
        // fallback.
        if (!context.isRestricted()) {
            try {
                this.typeface = r_2.c(context, this.fontResId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Do nothing.
            } catch (Exception e2) {
                Log.d(TAG, "Error loading font " + this.fontFamilyName, e2);
            }
        }
        // Runs whether or not loading succeeded, so a null from r_2.c or a caught exception still
        // leaves a fallback typeface; when a font was loaded, it changes nothing.
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchFont(Context context, g_2 fontCallback) {
        // A synchronous attempt comes first, so typeface is already set before any callback is
        // invoked.
        if (isFontResourceAvailable(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        // Without a font resource id there is nothing to wait for, so the current typeface is
        // final.
        if (this.fontResId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            fontCallback.t(this.typeface, true);
            return;
        }
        try {
            E.b_2 callback = new FontLoadCallback(this, fontCallback);
            // For a restricted context no request is made; the callback's a receives -4 instead.
            if (context.isRestricted()) {
                callback.a(-4);
            } else {
                r_2.d(context, this.fontResId, new TypedValue(), 0, callback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource ends resolution with the fallback chosen above and passes 1 to s;
            // any other failure is logged and passes -3.
            this.fontLoaded = true;
            fontCallback.s(1);
        } catch (Exception e2) {
            Log.d(TAG, "Error loading font " + this.fontFamilyName, e2);
            this.fontLoaded = true;
            fontCallback.s(-3);
        }
    }

    public final boolean isFontResourceAvailable(Context context) {
        // Asks r_2.d with no callback and counts a non-null result as available; a zero id or a
        // restricted context returns false before that lookup runs.
        return this.fontResId != 0 && !context.isRestricted() && r_2.d(context, this.fontResId, new TypedValue(), 0, null, false, true) != null;
    }

    /**
     * Applies the specified text draw state to the specified TextPaint.
     * <p>
     * The font typeface, color, shadow and size are computed and applied to the <code>paint</code>.
     *
     * @param context The context.
     * @param tp      The TextPaint to update.
     * @param fc      The FontCallback to receive the loaded font.
     */
    public final void updateDrawState(Context context, TextPaint tp, g_2 fc) {
        updateMeasureState(context, tp, fc);
        ColorStateList colors = this.textColor;
        tp.setColor(colors != null ? colors.getColorForState(tp.drawableState, colors.getDefaultColor()) : -16777216);
        ColorStateList colors2 = this.shadowColor;
        // The shadow colour is picked for the paint's drawableState, or 0 when there is no
        // shadowColor.
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colors2 != null ? colors2.getColorForState(tp.drawableState, colors2.getDefaultColor()) : 0);
    }

    /**
     * Applies the text metric state to the TextPaint.
     * <p>
     * Measurement properties (text size, skew, and typeface) are computed and applied to the <code>paint</code>.
     */
    public final void updateMeasureState(Context context, TextPaint paint, g_2 fontCallback) {
        // When the font can be had now, it is applied directly and no callback is registered.
        if (isFontResourceAvailable(context)) {
            applyToPaint(paint, getFont(context));
            return;
        }
        resolveTypeface();
        // The fallback is applied immediately so the paint is usable before fetchFont's
        // PaintFontCallback reapplies it with the loaded font.
        applyToPaint(paint, this.typeface);
        fetchFont(context, new PaintFontCallback(this, paint, fontCallback));
    }

    /**
     * Applies the <code>typeface</code> to the specified TextPaint and fakes bold and/or italic
     * for the style flags that the typeface itself lacks.
     *
     * @param paint The paint.
     * @param face  The Typeface.
     */
    public final void applyToPaint(TextPaint paint, Typeface face) {
        paint.setTypeface(face);
        // Only style bits the face lacks are faked; for example, textStyle 3 on a face of style 1
        // gives fakeStyle 2, so bold stays real and only italic is simulated by skew.
        int fakeStyle = this.textStyle & (~face.getStyle());
        paint.setFakeBoldText((fakeStyle & 1) != 0);
        paint.setTextSkewX(((fakeStyle & 2) != 0) ? -0.25f : 0.f);
        paint.setTextSize(this.textSize);
        // The API check matches the constructor, which keeps hasLetterSpacing false below API 21.
        if (Build.VERSION.SDK_INT >= 21 && this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
