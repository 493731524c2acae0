/*
 * Reacts to a tutorial showcase being hidden: each case first detaches the showcase view from its
 * parent, then updates InteractionTutorial. The keyboard code picks both the case and the holder's
 * type. Code 0 expects the InteractionTutorial itself and clears the loop showcase; codes 1 and
 * above expect a TutorialRunnable and reach the tutorial through it.
 */
package app.cynelix.core;

import android.view.ViewGroup;

import app.tasks.CancelableTask;
import app.ui.FontCallback;

public final class ShowcaseListener extends FontCallback {
    public final int keyboard;
    public final Object interactionTutorial;

    public ShowcaseListener(Object interactionTutorial, int keyboard) {
        this.keyboard = keyboard;
        this.interactionTutorial = interactionTutorial;
    }

    @Override
    public final void onShowcaseHidden(CancelableTask showcase) {
        switch(this.keyboard) {
            case 0: {
                if (showcase.getParent() != null) {
                    ((ViewGroup) showcase.getParent()).removeView(showcase);
                }
                InteractionTutorial interactionTutorial = (InteractionTutorial)this.interactionTutorial;
                interactionTutorial.state = 1;
                interactionTutorial.loopShowcase = null;
                break;
            }
            case 1: {
                if (showcase.getParent() != null) {
                    ((ViewGroup) showcase.getParent()).removeView(showcase);
                }
                InteractionTutorial interactionTutorial = ((TutorialRunnable) this.interactionTutorial).tutorial;
                interactionTutorial.dismissShowcase = null;
                // Only a hide during state 5 advances to 6; the dismiss showcase reference and
                // dismissed are reset whatever the state.
                if (interactionTutorial.state == 5) {
                    interactionTutorial.state = 6;
                }
                interactionTutorial.dismissed.j(Boolean.FALSE);
                break;
            }
            default: {
                if (showcase.getParent() != null) {
                    ((ViewGroup) showcase.getParent()).removeView(showcase);
                }
                InteractionTutorial interactionTutorial = ((TutorialRunnable) this.interactionTutorial).tutorial;
                // Applies only in state 3, so a hide after the state has moved on leaves both
                // state and showcase untouched.
                if (interactionTutorial.state == 3) {
                    interactionTutorial.state = 1;
                    interactionTutorial.showcase = null;
                }
            }
        }
    }
}
