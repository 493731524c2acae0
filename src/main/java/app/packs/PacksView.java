/*
 * A packs screen that can be wired by setUp and that hands out its View.
 */
package app.packs;

import android.view.View;

public interface PacksView {
    View getView();

    void setUp();
}
