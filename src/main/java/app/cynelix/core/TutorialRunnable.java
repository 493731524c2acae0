/*
 * Builds one of two tutorial showcases for InteractionTutorial, chosen by the action code: 0
 * builds the dismiss showcase and stores it in dismissShowcase, and any other code builds the
 * pad-button showcase and stores it in showcase. Both configure the view held by an AdConfig with
 * fixed offsets, touch blocking and hide-on-outside-touch, then keep the result of build() with
 * its close button hidden. Each passes itself to a ShowcaseListener, whose case 1 or 2 reaches the
 * tutorial through this runnable's tutorial field.
 */
package app.cynelix.core;

import android.app.Activity;
import android.view.View;

import app.ads.AdConfig;
import app.cynelix.PadIndicator;
import app.cynelix.RoundRectIndicator;
import app.layout.TargetWrapper;
import app.tasks.CancelableTask;
import cos.mos.cynelix.R;
import cos.mos.cynelix.recorder.WavSegment;

public final class TutorialRunnable implements Runnable {
    public final int action;
    public final InteractionTutorial tutorial;

    public TutorialRunnable(InteractionTutorial tutorial, int action) {
        this.action = action;
        this.tutorial = tutorial;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                InteractionTutorial tutorial = this.tutorial;
                RoundRectIndicator roundRectIndicator = new RoundRectIndicator(tutorial.activity);
                Activity activity = tutorial.activity;
                // The offset becomes (-showcase_offset, showcase_offset_x), both read in pixels
                // from dimension resources.
                int circle = -activity.getResources().getDimensionPixelOffset(R.dimen.showcase_offset);
                int xOffset = activity.getResources().getDimensionPixelOffset(R.dimen.showcase_offset_x);
                AdConfig config = new AdConfig(activity);
                TargetWrapper targetWrapper = new TargetWrapper(activity);
                CancelableTask showcase = (CancelableTask) config.view;
                showcase.setTarget(targetWrapper);
                CancelableTask.attachIndicator(showcase, roundRectIndicator);
                showcase.useOffset = true;
                showcase.autoPosition = false;
                showcase.offset.set(circle, xOffset);
                // Listener case 1 clears dismissShowcase on hide and advances state 5 to 6.
                showcase.setOnShowcaseEventListener(new ShowcaseListener(this, 1));
                showcase.setBlocksTouches(true);
                showcase.setHideOnTouchOutside(true);
                // The settings above go to config.view before build(); the object build() returns
                // is the one stored, with its close button hidden.
                showcase = config.build();
                showcase.closeButton.setVisibility(View.GONE);
                tutorial.dismissShowcase = showcase;
                break;
            }
            default: {
                InteractionTutorial tutorial = this.tutorial;
                // Without the main tutorial button in the layout there is no target, so a state of
                // 3 is rolled back to 1 and no showcase is built.
                if (tutorial.activity.findViewById(R.id.fragment_main_tutorial_button) == null) {
                    if (tutorial.state == 3) {
                        tutorial.state = 1;
                        tutorial.showcase = null;
                    }
                    break;
                }
                android.app.Activity activity = tutorial.activity;
                int i = activity.getResources().getDimensionPixelOffset(R.dimen.showcase_offset_x);
                int circle = -activity.getResources().getDimensionPixelOffset(R.dimen.showcase_offset);
                int xOffset = activity.getResources().getDimensionPixelOffset(R.dimen.showcase_offset);
                PadIndicator padIndicator = new PadIndicator(activity);
                AdConfig config = new AdConfig(activity);
                WavSegment wavSegment = new WavSegment(activity, i);
                CancelableTask showcase = (CancelableTask) config.view;
                showcase.setTarget(wavSegment);
                CancelableTask.attachIndicator(showcase, padIndicator);
                showcase.useOffset = true;
                showcase.autoPosition = false;
                // Here the offset is (-showcase_offset, showcase_offset), and the WavSegment
                // target receives showcase_offset_x instead.
                showcase.offset.set(circle, xOffset);
                showcase.setOnShowcaseEventListener(new ShowcaseListener(this, 2));
                showcase.setBlocksTouches(true);
                showcase.setHideOnTouchOutside(true);
                showcase = config.build();
                showcase.closeButton.setVisibility(View.GONE);
                tutorial.showcase = showcase;
            }
        }
    }
}
