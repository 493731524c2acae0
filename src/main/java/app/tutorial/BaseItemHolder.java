/*
 * Base row holder for the two-pack list mode; subclasses bind by position, and release() does
 * nothing unless a subclass overrides it.
 */
package app.tutorial;

import android.view.View;

import r0.g0_2;

public abstract class BaseItemHolder extends g0_2 {
    public BaseItemHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int pos);

    public void release() { }
}
