/*
 * Declares an abstract binding that keeps final references to three text views and an included
 * IntValueBinding, plus an ItemViewModel field that subclasses set through setItemViewModel.
 */
package app.databinding;

import app.cynelix.viewmodel2.ItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

public abstract class TutorialCompletedBinding extends k_2 {

    public static final int NO_INDEX = 0;

    public ItemViewModel itemViewModel;
    public final TextView footerText;
    public final IntValueBinding itemBinding;
    public final TextView bodyText;
    public final TextView headerText;

    /**
     * Stores each view argument in its field as given and passes the constant 1 to the superclass
     * together with the binding component and root.
     */
    public TutorialCompletedBinding(Object bindingComponent, View root, TextView text, IntValueBinding ids, TextView textView, TextView textView1) {
        super(bindingComponent, root, 1);

        this.footerText = text;
        this.itemBinding = ids;
        this.bodyText = textView;
        this.headerText = textView1;
    }

    public abstract void setItemViewModel(ItemViewModel itemViewModel);
}
