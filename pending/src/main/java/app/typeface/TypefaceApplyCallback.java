/*
 * Delivers a font result to the e3.a_2 object held in target.l. A success delivers the loaded
 * typeface, and a failure delivers the typeface given at construction. Once cancelled is set,
 * later deliveries do nothing.
 */
package app.typeface;

import D2.g_2;

import android.graphics.Typeface;

public final class TypefaceApplyCallback extends g_2 {
    public final Typeface typeface;
    public boolean cancelled;
    public final A.b_2 target;

    public TypefaceApplyCallback(A.b_2 wrapper, Typeface typeface) {
        this.typeface = typeface;
        this.target = wrapper;
    }

    private void applyCallback(Typeface typeface) {
        if (this.cancelled) {
            return;
        }

        e3.a_2 textViewState = (e3.a_2) this.target.l;
        // The TypefaceApplyCallback stored in v is cancelled so it cannot overwrite this result; h
        // runs only when the stored typeface actually changes.
        TypefaceApplyCallback pending = textViewState.v;
        if (pending != null) {
            pending.cancelled = true;
        }
        if (textViewState.s != typeface) {
            textViewState.s = typeface;
            textViewState.h();
        }
    }

    @Override
    public final void s(int reason) {
        applyCallback(this.typeface);
    }

    @Override
    public final void t(Typeface typeface, boolean cachedFont) {
        applyCallback(typeface);
    }
}
