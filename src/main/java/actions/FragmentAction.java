package actions;

import app.bridge.DelegateAdapter;

/** The watch-video confirm dialog's listener under the name PacksObserver uses: DelegateAdapter kind 22/23. */
public class FragmentAction extends DelegateAdapter {
    public FragmentAction(Object fragment, int kind) {
        super(fragment, kind);
    }
}
