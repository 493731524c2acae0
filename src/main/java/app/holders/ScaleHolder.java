/*
 * Holds a single float scale fixed at construction.
 */
package app.holders;

import app.base.BaseHolder;

/** Placeholder that ComponentImpl's unused constructors put in a view-model slot. */
public final class ScaleHolder extends BaseHolder {
    public final float scale;

    public ScaleHolder(float scale) {
        this.scale = scale;
    }
}
