package androidx.appcompat.widget.r8;

import android.view.View;
import android.widget.TextView;

/**
 * Shape of appcompat SearchView's private state as its query-text watcher reads it, under the R8
 * names TextWatcherAdapter kind 1 uses (z = the query field, i0 = the user's query, x = submit
 * button update, h0/a0 = iconified flags, E/G = close and voice buttons, t/w = area updates). No
 * code builds that kind: the served SearchView runs its own watcher.
 */
public abstract class SearchView {
    public TextView z;
    public CharSequence i0;
    public boolean h0;
    public boolean a0;
    public View E;
    public View G;

    public abstract void x(boolean hasText);

    public abstract void t();

    public abstract void w();
}
