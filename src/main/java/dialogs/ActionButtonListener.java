/*
 * Click handler for the two buttons of ActionDialogFragment: action 0 calls the fragment
 * listener's complete(), and any other value calls reset2(). Both paths then call W(false, false)
 * on the fragment.
 */
package dialogs;

import android.view.View;

public final class ActionButtonListener implements View.OnClickListener {
    public final ActionDialogFragment fragment;
    public final int action;

    public ActionButtonListener(final ActionDialogFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // A null listener is skipped, but W(false, false) still runs, so the button acts the same
        // with or without a listener.
        switch (action) {
            case 0:
                if (fragment.listener != null)
                    fragment.listener.complete();
                fragment.W(false, false);
                break;

            default:
                if (fragment.listener != null)
                    fragment.listener.reset2();
                fragment.W(false, false);
                break;
        }
    }
}
