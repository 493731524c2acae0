package androidx.databinding.r8;

import android.view.View;

import androidx.databinding.k_2;

/**
 * Adapter: androidx.databinding.ViewDataBinding under its real name for the bindings that use it
 * together with R8 member names (o, u, r, ...); everything is in {@link k_2}.
 */
public abstract class ViewDataBinding extends k_2 {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
