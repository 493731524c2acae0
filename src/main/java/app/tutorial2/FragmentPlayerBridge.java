/*
 * Forwards ad callbacks to either the navigator of a PacksFragment (kind 0) or the downloader of a
 * TutorialCompletedFragment (any other kind). It calls resume when the ad closes and reset when it
 * completes, and onShown does nothing.
 */
package app.tutorial2;

import cos.mos.cynelix.views.PacksFragment;
import cos.mos.cynelix.views.TutorialCompletedFragment;
import listeners.AdListener;

public final class FragmentPlayerBridge implements AdListener
{
    /**
     * Must match the concrete type of target, or the casts in onClosed and onCompleted throw
     * ClassCastException.
     */
    public final int kind;
    public final NavigationFragment target;

    public FragmentPlayerBridge(NavigationFragment player, int ch)
    {
        kind = ch;
        target = player;
    }

    public final void onShown()
    {
    }

    public final void onClosed()
    {
        switch (kind)
        {
            case 0:
                PacksFragment pf = (PacksFragment) target;
                pf.packsViewModel.navigator.resume();
                break;
            default:
                TutorialCompletedFragment tc = (TutorialCompletedFragment) target;
                tc.tutorialViewModel.downloader.resume();
                break;
        }
    }

    public final void onCompleted()
    {
        switch (kind)
        {
            case 0:
                PacksFragment pf = (PacksFragment) target;
                pf.packsViewModel.navigator.reset();
                break;
            default:
                TutorialCompletedFragment tc = (TutorialCompletedFragment) target;
                tc.tutorialViewModel.downloader.reset();
                break;
        }
    }
}
