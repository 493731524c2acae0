/*
 * Shows the preference screen through a data-binding layout. A inflates it, v takes the
 * navController, M binds this fragment into the layout and wires the toolbar and a long press on
 * the title, and C releases the binding.
 */
package cos.mos.cynelix.views;

import util.IdGenerator;

import app.databinding.PreferenceFragmentBinding;
import app.databinding.PreferenceFragmentBindingImpl;

import app.cynelix.WindowInsetsHelper;

import app.cynelix.core.AbTestManager;
import app.cynelix.core.DebugSettings;
import app.cynelix.core.EventLogger;
import app.cynelix.core.RatingPrompt;

import app.tutorial.ClickListener;

import app.tutorial2.PreferenceLongClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import app.navigation.NavHostFragment;

import app.fragments.BaseFragment;

import m0.E_2;
import cos.mos.cynelix.R;

public class PreferenceFragment extends BaseFragment {

    public E_2 navController;

    public RatingPrompt preferenceStore;
    public EventLogger eventLogger;

    public AbTestManager abTestManager;
    public DebugSettings preferenceHelper;
    public PreferenceFragmentBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup group) {
        binding = (PreferenceFragmentBinding) k_2.l(inflater, R.layout.fragment_preference, group, false, null);
        return binding.o;
    }

    @Override
    public final void v(Bundle bundle) {
        O_3 = true;
        navController = NavHostFragment.W(this);
    }

    @Override
    public final void M(View view) {
        // Navigation presses go to ClickListener index 8.
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 8));

        // Sets the layout's fragment variable and requests a rebind
        PreferenceFragmentBindingImpl bindingImpl = (PreferenceFragmentBindingImpl) binding;
        // The 1L dirty bit is set under the binding's own lock before d(2) and r() are called.
        bindingImpl.preferenceFragment = this;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.d(2);
        bindingImpl.r();

        WindowInsetsHelper.doWindowInsets(binding.toolbar);
        IdGenerator.assignIds(view);

        // A long press on the title goes to PreferenceLongClickListener.
        binding.titleView.setOnLongClickListener(new PreferenceLongClickListener(this));
    }

    @Override
    public final void C() {
        O_3 = true;
        // After this, binding is null until A inflates a fresh one.
        this.binding = null;
    }
}
