/*
 * Declares the preference screen's toolbar and title view. PreferenceFragmentBindingImpl's onClick
 * reads preferenceFragment; assigning that field sets no dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.r8.ViewDataBinding;

import cos.mos.cynelix.views.PreferenceFragment;

public abstract class PreferenceFragmentBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final Toolbar toolbar;
    public final TextView titleView;

    public PreferenceFragmentBinding(Object bindingComponent, View view, Toolbar toolbar, TextView titleView) {
        super(bindingComponent, view, 0);

        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public PreferenceFragment preferenceFragment;
}
