/*
 * Shows pack entries in a grid-managed recycler. onCreate obtains the HomeViewModel and observes
 * featuredPacks for the fragment's whole lifetime. onViewCreated builds the recycler with a
 * TutorialListAdapter and observes recentPacks only while the view exists. The binding and adapter
 * are created per view and dropped in onDestroyView.
 */
package cos.mos.cynelix.views;

import O.e0_2;

import app.tutorial.ClickListener;
import app.tutorial.TutorialListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.r8.DataBindingUtil;
import androidx.databinding.r8.ViewDataBinding;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import app.navigation.NavHostFragment;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;
import cos.mos.cynelix.utils.DisableScrollGridLayoutManager;

import app.databinding.RecyclerToolbarBinding;

import app.tutorial2.NavigationFragment;
import app.tutorial2.TutorialListObserver;

import app.cynelix.core.AdController;
import app.cynelix.core.InteractionTutorial;

import m0.E_2;

import app.cynelix.WindowInsetsHelper;

import app.cynelix.viewmodel2.HomeViewModel;

public class TutorialListFragment extends NavigationFragment {

    public HomeViewModel listViewModel;
    public E_2 navController;
    public RecyclerToolbarBinding binding;
    public InteractionTutorial tutorialHelper;
    public b0_2 viewModelFactory;
    public AdController itemViewModel;
    public TutorialListAdapter tutorialAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int marker = RecyclerToolbarBinding.DEFAULT_STATE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated without attaching; the fragment framework adds the returned root to container.
        binding = (RecyclerToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_list, container, false, null);
        return binding.mRoot;
    }

    @Override
    public final void onViewCreated(View view) {
        WindowInsetsHelper.applyInsetsListener(binding.toolbar);
        e0_2.E(view);
        // The toolbar's navigation click goes through ClickListener with this fragment and the
        // number 11.
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 11));
        getContext();
        binding.recyclerView.setLayoutManager(new DisableScrollGridLayoutManager(getContext()));
        // A new adapter is made for each view and released in onDestroyView.
        tutorialAdapter = new TutorialListAdapter(this);
        binding.recyclerView.setAdapter(tutorialAdapter);
        // Owned by the view lifecycle, so this observer stops with the view and is registered
        // again on each onViewCreated.
        listViewModel.recentPacks.e(getViewLifecycleOwner(), new TutorialListObserver(this, 1));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listViewModel = (HomeViewModel) P_2.k(this, viewModelFactory).h(HomeViewModel.class);
        // featuredPacks is observed with the fragment as owner, so it outlives individual views.
        observeViewModel(listViewModel);
        listViewModel.featuredPacks.e(this, new TutorialListObserver(this, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both are dropped so nothing holds the destroyed view hierarchy.
        binding = null;
        tutorialAdapter = null;
    }

    @Override
    public final void onResume() {
        // Immersive mode starts here and ends in onPause.
        super.onResume();
        ((MainActivity) requireActivity()).beginImmersiveSession();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((MainActivity) requireActivity()).exitImmersiveMode();
    }
}
