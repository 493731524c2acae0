/*
 * Concrete binding for a layout with a LinearLayout root, a Toolbar and a RecyclerView. It binds
 * no variables, so invalidateAll only sets bit 0x1 and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cos.mos.cynelix.R;

public final class ToolbarRecyclerBinding extends RecyclerToolbarBinding
{

    /**
     * Pairs R.id.toolbar with index 1 and R.id.recyclerView with index 2, the same indexes the
     * private constructor reads the Toolbar and RecyclerView from.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public ToolbarRecyclerBinding(@NonNull final View root)
    {
        // The bindings array is built here and handed to a second constructor because it must
        // exist before the super call, which takes the RecyclerView and Toolbar from it.
        this(root, ViewDataBinding.o(root, 3, null, ToolbarRecyclerBinding.VIEW_IDS));
    }

    private ToolbarRecyclerBinding(@NonNull final View root, final Object[] bindings)
    {
        super(null, root, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
