/*
 * Inflates the fragment_debug layout through a data binding, attaches listeners to the toolbar,
 * text field and two buttons, and looks up a navigation controller for this fragment.
 */
package cos.mos.cynelix.views;

import app.databinding.FragmentDebugBinding;

import app.cynelix.core.DebugSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import app.navigation.NavHostFragment;

import app.tutorial2.DebugClickListener;
import app.tutorial2.TextWatcherAdapter;

import app.fragments.BaseFragment;

import app.navigation.NavigationController;
import cos.mos.cynelix.R;

public class DebugFragment extends BaseFragment {
    public NavigationController navController;
    public DebugSettings model;
    public FragmentDebugBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        // The binding is stored before its root is returned, so M can reach the views.
        return (binding = (FragmentDebugBinding) k_2.l(inflater, R.layout.fragment_debug, container, false, null)).o;
    }

    @Override
    public final void M(View view) {
        // The three DebugClickListener instances differ only in their code: 0 for the toolbar
        // navigation icon, 1 and 2 for the two buttons.
        binding.toolbar.setNavigationOnClickListener(new DebugClickListener(this, 0));

        binding.editText.addTextChangedListener(new TextWatcherAdapter(this, 0));
        binding.primaryButton.setOnClickListener(new DebugClickListener(this, 1));
        binding.secondaryButton.setOnClickListener(new DebugClickListener(this, 2));
        binding.toggleSwitch.setChecked(false);
        // Cleared after the watcher is attached, so the watcher also sees this reset.
        binding.editText.setText(null);
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        this.O_3 = true;
        navController = NavHostFragment.W(this);
    }
}
