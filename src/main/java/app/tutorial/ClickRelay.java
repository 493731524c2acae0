/*
 * Click listener that forwards a tap to a StepHandler: action 0 calls previous(), and any other
 * value calls next(). PackPreviewBinder passes 0 for the row itself and 1 for its overlay.
 */
package app.tutorial;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {
    public final StepHandler handler;
    public final int actionId;

    private static final int PREVIOUS = 0;

    public ClickRelay(StepHandler handler, int action) {
        this.actionId = action;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case PREVIOUS: this.handler.previous(); break;
            default:       this.handler.next();     break;
        }
    }
}
