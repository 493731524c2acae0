package app.tutorial2;

/**
 * Base of the Personal screen's records tab (PackListFragment): a navigation screen whose view
 * model's messages and dialog events it observes through NavigationFragment.observeViewModel.
 */
public abstract class ListFragment extends NavigationFragment {
}
