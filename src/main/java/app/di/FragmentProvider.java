/*
 * Hands out a new FragmentMembersInjector on each get call, mapping its own index to a different
 * injector index over the same MainComponent.
 */
package app.di;

import K4.a_2;

public final class FragmentProvider implements a_2 {
    public final int index;
    public final MainComponent screenComponent;

    public FragmentProvider(MainComponent screenComponent, int index) {
        this.index = index;
        this.screenComponent = screenComponent;
    }

    // Provider indices map to different injector indices.
    @Override
    public Object get() {
        // For example, provider index 0 yields injector index 2, which expects a MainFragment, and
        // provider index 8 yields injector index 0, the DebugFragment branch.
        switch (index) {
            case 0:
                return new FragmentMembersInjector(screenComponent, 2);
            case 1:
                return new FragmentMembersInjector(screenComponent, 3);
            case 2:
                return new FragmentMembersInjector(screenComponent, 1);
            case 3:
                return new FragmentMembersInjector(screenComponent, 4);
            case 4:
                return new FragmentMembersInjector(screenComponent, 8);
            case 5:
                return new FragmentMembersInjector(screenComponent, 7);
            case 6:
                return new FragmentMembersInjector(screenComponent, 5);
            case 7:
                return new FragmentMembersInjector(screenComponent, 6);
            // Any index outside 0 to 7 behaves like 8 and yields injector index 0.
            default:
            case 8:
                return new FragmentMembersInjector(screenComponent, 0);
        }
    }
}
