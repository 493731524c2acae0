/*
 * Keeps a g_2 drawable and a mutated flag as shared drawable state. newDrawable copies that state,
 * building a new g_2 from drawable.k.newDrawable() and carrying the flag over, then wraps the copy
 * in a WrappedDrawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import j3.g_2;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final g_2 drawable;
    public boolean mutated;

    public WrappedConstantState(g_2 stateDrawable) {
        this.drawable = stateDrawable;
        this.mutated = false;
    }

    @Override
    public final int getChangingConfigurations() {
        // It always reports no changing configurations, whatever the wrapped drawable reports.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrappedDrawable(new WrappedConstantState(this));
    }

    public WrappedConstantState(WrappedConstantState constantState) {
        this.drawable = (g_2) constantState.drawable.k.newDrawable();
        this.mutated = constantState.mutated;
    }
}
