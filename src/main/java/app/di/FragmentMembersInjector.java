/*
 * Picks, by a fixed index, which fragment type an instance must be and which per-fragment object
 * to build from the shared MainComponent. The a method casts the instance to the expected fragment
 * class, so a wrong type throws ClassCastException and null throws NullPointerException. It then
 * returns a new object bound to screenComponent, and the fragment instance itself is not passed
 * on.
 */
package app.di;

import java.util.Objects;

import app.bridge.DelegateAdapter;
import k4.a_2;
import k4.b_2;
import app.work.cancel.AdHost;

import cos.mos.cynelix.views.DebugFragment;
import cos.mos.cynelix.views.LooperFragment;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.PacksFragment;
import cos.mos.cynelix.views.PersonalFragment;
import cos.mos.cynelix.views.PreferenceFragment;
import cos.mos.cynelix.views.TutorialCompletedFragment;
import cos.mos.cynelix.views.TutorialFragment;
import cos.mos.cynelix.views.TutorialListFragment;

public final class FragmentMembersInjector  implements a_2 {
    /**
     * Set once at construction and selects the branch in a; any value outside 0 to 7 falls into
     * the TutorialListFragment branch.
     */
    public final int index;
    public final MainComponent screenComponent;

    public FragmentMembersInjector(MainComponent screenComponent, int index) {
        this.index = index;
        this.screenComponent = screenComponent;
    }

    @Override
    public b_2 a(Object instance) {
        switch (index) {
            case 0:
                // The cast enforces the type; the null check only validates, and its result is
                // discarded.
                Objects.requireNonNull((DebugFragment) instance);
                return new AdHost(screenComponent, 11);
            case 1:
                Objects.requireNonNull((LooperFragment) instance);
                return new FragmentMembersInjector2(screenComponent, 0);
            case 2:
                Objects.requireNonNull((MainFragment) instance);
                return new MainComponent(screenComponent);
            case 3:
                Objects.requireNonNull((PacksFragment) instance);
                return new FragmentMembersInjector2(screenComponent, 1);
            case 4:
                Objects.requireNonNull((PersonalFragment) instance);
                return new ComponentImpl(screenComponent);
            case 5:
                Objects.requireNonNull((PreferenceFragment) instance);
                return new DelegateAdapter(screenComponent, 8);
            case 6:
                Objects.requireNonNull((TutorialCompletedFragment) instance);
                return new FragmentMembersInjector2(screenComponent, 2);
            case 7:
                Objects.requireNonNull((TutorialFragment) instance);
                return new FragmentMembersInjector2(screenComponent, 3);
            // default shares the case 8 body, so an index such as 9 or -1 also expects a
            // TutorialListFragment.
            default:
            case 8:
                Objects.requireNonNull((TutorialListFragment) instance);
                return new FragmentMembersInjector2(screenComponent, 4);
        }
    }
}
