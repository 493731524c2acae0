/*
 * Abstract base that holds the RecyclerView and Toolbar handed in by a subclass constructor and
 * binds no variables of its own. DEFAULT_STATE is a constant 0 set in the static initializer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_STATE = 0;
    }
    public RecyclerToolbarBinding(final Object dataBinding, final View root, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(dataBinding, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
