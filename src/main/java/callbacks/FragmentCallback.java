package callbacks;

import app.work.cancel.AdHost;

/** The download dialog's cancel listener under the name PacksObserver uses: AdHost kind 27/28. */
public class FragmentCallback extends AdHost {
    public FragmentCallback(Object fragment, int kind) {
        super(fragment, kind);
    }
}
