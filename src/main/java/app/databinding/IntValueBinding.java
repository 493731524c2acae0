/*
 * Common base for bindings driven by one int: it keeps the public state field that subclasses
 * write in setState and read in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.r8.ViewDataBinding;

public abstract class IntValueBinding extends ViewDataBinding {

    public int state;

    public IntValueBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setState(int state);
}
