/*
 * Handles clicks on the tutorial overlay. Both actions remove the overlay, but they change the
 * tutorial only when its state is 4. Action 0 ends the tutorial, returning state to 1 and handing
 * completed a ValueHolder of TRUE.
 */
package app.cynelix.core;

import android.view.View;

import app.cynelix.ValueHolder;

public final class TutorialClickListener implements View.OnClickListener {
    public final int action;
    public final InteractionTutorial tutorial;

    public TutorialClickListener(InteractionTutorial tutorial, int action) {
        this.action = action;
        this.tutorial = tutorial;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0: {
                InteractionTutorial tutorial = this.tutorial;
                if (tutorial.state == 4) {
                    tutorial.state = 1;
                    tutorial.completed.j(new ValueHolder(Boolean.TRUE));
                }
                tutorial.removeOverlay();
                break;
            }
            default: {
                InteractionTutorial tutorial = this.tutorial;
                // Moves to state 3 before running showStep directly, so the pad showcase it builds
                // can later be cleared by ShowcaseListener's state-3 branch; the preference
                // records that the list showcase was shown.
                if (tutorial.state == 4) {
                    tutorial.state = 3;
                    tutorial.showStep.run();
                    tutorial.prefs.edit().putBoolean("tutorialListShowcaseShown", true).apply();
                }
                tutorial.removeOverlay();
                break;
            }
        }
    }
}
