package androidx.databinding;

import android.view.View;

/**
 * Adapter: R8 name of ViewDataBinding's root re-attach listener: once the root is attached again,
 * the pending bindings run and the listener removes itself.
 */
public final class h implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            // The library runs its rebind runnable here instead, which also clears mPendingRebind.
            binding.executePendingBindings();
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
