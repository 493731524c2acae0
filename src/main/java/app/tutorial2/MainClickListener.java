/*
 * Handles clicks for MainFragment, with the kind choosing the action. Kind 0 flips the pads
 * container between its two pages with a slide animation. Kind 1 toggles playback through the main
 * view model's SegmentScheduler. Any other kind passes a new AutoLoopDialogFragment to b0 with the
 * tag "autoLoopTag".
 */
package app.tutorial2;

import android.view.View;

import app.cynelix.core.SegmentScheduler;
import cos.mos.cynelix.customviews.PadsContainer;
import cos.mos.cynelix.pojos.Page;
import dialogs.AutoLoopDialogFragment;

public final class MainClickListener implements View.OnClickListener
{
    public final int kind;
    public final cos.mos.cynelix.views.MainFragment fragment;

    public MainClickListener(cos.mos.cynelix.views.MainFragment main, int kind)
    {
        this.kind = kind;
        fragment = main;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
                // From index 0 the container moves forward to 1 and slides in from the right. From
                // any other index it steps back by one and slides in from the left, so repeated
                // clicks alternate between pages 0 and 1.
                if (fragment.binding.padsContainer.getCurrentIndex() == 0)
                {
                    PadsContainer container = fragment.binding.padsContainer;
                    if (container.currentIndex < 1)
                    {
                        container.setInAnimation(container.getContext(), cos.mos.cynelix.R.anim.slide_in_right);
                        container.setOutAnimation(container.getContext(), cos.mos.cynelix.R.anim.slide_out_left);
                        container.setCurrentIndex(container.currentIndex + 1);
                    }
                }
                else
                {
                    PadsContainer container = fragment.binding.padsContainer;
                    if (container.currentIndex > 0)
                    {
                        container.setInAnimation(container.getContext(), cos.mos.cynelix.R.anim.slide_in_left);
                        container.setOutAnimation(container.getContext(), cos.mos.cynelix.R.anim.slide_out_right);
                        container.setCurrentIndex(container.currentIndex - 1);
                    }
                }
                // Called after either move, even when the guard left the index unchanged.
                fragment.updateSwitcherIndex(true);
                break;
            case 1:
                // Page A belongs to index 0, and Page B to every other index.
                Page page =
                        fragment.binding.padsContainer.getCurrentIndex() == 0 ? Page.A : Page.B;
                // Stops playback, or starts it with the loops of the shown page.
                SegmentScheduler scheduler = fragment.mainViewModel.segmentScheduler;
                boolean disabled = scheduler.paused;
                // A paused scheduler ignores the click, and so does a scheduler whose
                // pendingSegmentSets is null, since both branches require it.
                if (!disabled)
                {
                    if (scheduler.pending)
                    {
                        if (!disabled && scheduler.pendingSegmentSets != null)
                        {
                            scheduler.refreshFlags();
                        }
                    }
                    else if (!disabled && scheduler.pendingSegmentSets != null)
                    {
                        // Starting playback takes four steps: mark the scheduler pending, publish
                        // the active sets, copy the chosen page's loop flags into segmentMask, and
                        // publish that array.
                        scheduler.setPending(true);
                        scheduler.tempSegments.publish(scheduler.getActiveSets());
                        Object loops = scheduler.pageSegments.get(page);
                        boolean[] activeLoops = scheduler.segmentMask;
                        // Copies segmentMask.length entries, so the page's stored array must be at
                        // least that long or arraycopy throws.
                        System.arraycopy(loops, 0, activeLoops, 0, activeLoops.length);
                        scheduler.segmentEnabled.publish(activeLoops);
                    }
                }
                break;
            default:
                new AutoLoopDialogFragment().b0(fragment.k(), "autoLoopTag");
                break;
        }
    }
}
