/*
 * Holder for the empty last row of the two-pack list mode; binding sets nothing.
 */
package app.tutorial;

import android.view.View;

public final class EmptyItemHolder extends BaseItemHolder {
    public EmptyItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int pos) {
        // nothing to bind
    }
}
