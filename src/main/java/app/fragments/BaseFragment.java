/*
 * Injects each screen fragment from the closest component before the Fragment base runs its own
 * attach work. x, the attach hook, gets an injector from findInjector and calls inject(this) on
 * it, which fills the child-injector and ad-controller fields. childInjector then exposes
 * whichever child-injector field was set, so nested fragments can find it in turn. The lookup
 * order lets a parent fragment's injector win over the activity's, and the activity's over the
 * application's.
 */
package app.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import app.cynelix.HasActivityInjector;
import app.cynelix.core.AdController;
import inject.ActivityInjector;

/**
 * Base of the app's screens (NavigationFragment and, through it, every navigation destination;
 * PadsFragment, PreferenceFragment and DebugFragment directly): a Fragment ({@link r_2}) that
 * injects itself in onAttach (hook x) from the nearest component, as dagger-android's fragments
 * do. The nearest component is the first parent fragment holding an injector, else the activity,
 * else the application. The generated member injectors write the child injector as g0,
 * mapFactory or injector, and the AdController as adController or adsController.
 */
public abstract class BaseFragment extends r_2 {
    /** Injector for this fragment's children (MainComponent/ScreenMembersInjector name). */
    public k4.d_2 g0;
    /** Injector for this fragment's children (FragmentMembersInjector2 name). */
    public k4.d_2 mapFactory;
    /** Injector for this fragment's children (ComponentImpl/SwitchingInjector name). */
    public k4.d_2 injector;
    public AdController adController;
    public AdController adsController;

    @Override
    public void x(Context context) {
        // Injection comes before super.x, so the fields are filled before the base class's attach
        // work runs; if no injector is found, the exception stops the attach.
        findInjector().inject(this);
        super.x(context);
    }

    /** The injector this fragment hands to its children, or null if it has none. */
    public final k4.d_2 childInjector() {
        // The first non-null of g0, mapFactory and injector wins. A null result means this
        // fragment gives its children nothing, so findInjector in a child skips it and keeps
        // climbing.
        return g0 != null ? g0 : mapFactory != null ? mapFactory : injector;
    }

    private ActivityInjector findInjector() {
        // Walks up the parent chain. A BaseFragment whose childInjector is null is passed over
        // rather than ending the search.
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof BaseFragment && ((BaseFragment) parent).childInjector() != null) {
                return ((BaseFragment) parent).childInjector();
            }
        }
        Activity activity = getActivity();
        if (activity instanceof HasActivityInjector) {
            return ((HasActivityInjector) activity).getActivityInjector();
        }
        // With no activity the application can't be reached either, so the lookup falls through to
        // the exception.
        Application application = activity != null ? activity.getApplication() : null;
        if (application instanceof HasActivityInjector) {
            return ((HasActivityInjector) application).getActivityInjector();
        }
        throw new IllegalArgumentException("No injector was found for " + getClass().getCanonicalName());
    }
}
