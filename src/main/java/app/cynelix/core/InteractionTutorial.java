/*
 * Tracks the main screen's tutorial showcases through the integer state and the showcase fields.
 * Two TutorialRunnable steps build the showcases and are either posted on the main-looper handler
 * or run directly. ShowcaseListener and TutorialClickListener change state as showcases hide or
 * the overlay is clicked, and reset returns the states used by the dismiss and loop showcases to
 * 1. Tutorial flags persist in the private "InteractionTutorial" preferences.
 */
package app.cynelix.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.tasks.CancelableTask;

public final class InteractionTutorial {
    public final Activity activity;
    public final SharedPreferences prefs;
    public final androidx.lifecycle.D_2 completed = new androidx.lifecycle.D_2();
    public CancelableTask showcase;
    public CancelableTask dismissShowcase;
    public CancelableTask loopShowcase;
    public View overlayView;
    public final TutorialRunnable showStep;
    public final TutorialRunnable dismissStep;
    public final Handler handler;
    public final androidx.lifecycle.D_2 dismissed = new androidx.lifecycle.D_2(Boolean.FALSE);
    /**
     * 1 is idle. 3 is set while the pad showcase is up, and the click handlers act only in 4. The
     * dismiss showcase moves 5 to 6, and reset clears the loop showcase in 7.
     */
    public int state = 1;
    /** The names the tutorial and main screens use for the prefs, the activity and the steps. */
    public final SharedPreferences preferences;
    public final Activity context;
    public final TutorialRunnable delayedTask;
    public final TutorialRunnable pendingRunnable;
    public final TutorialRunnable showcaseRunnable;
    public final androidx.lifecycle.D_2 visible = dismissed;

    public InteractionTutorial(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getApplicationContext().getSharedPreferences("InteractionTutorial", Context.MODE_PRIVATE);
        // Action 1 runs the pad-button showcase branch of TutorialRunnable; action 0 runs the
        // dismiss showcase branch.
        this.showStep = new TutorialRunnable(this, 1);
        this.dismissStep = new TutorialRunnable(this, 0);
        this.handler = new Handler(Looper.getMainLooper());
        this.preferences = prefs;
        this.context = activity;
        this.delayedTask = dismissStep;
        this.pendingRunnable = dismissStep;
        this.showcaseRunnable = showStep;
    }

    public final void removeOverlay() {
        // The overlay must still be attached when this runs, because its parent is cast and used;
        // nulling the field makes a second call do nothing.
        if (this.overlayView != null) {
            ((ViewGroup)this.overlayView.getParent()).removeView(this.overlayView);
            this.overlayView = null;
        }
    }

    public final void cancelShowcase() {
        CancelableTask showcase = this.showcase;
        if (showcase != null) {
            showcase.hide();
            this.showcase = null;
        }
        // Also drops any showStep still queued on the handler, so a delayed post cannot rebuild
        // the showcase just cancelled.
        this.handler.removeCallbacks(this.showStep);
    }

    /**
     * Only states 5, 6 and 7 change, each back to 1; states 1 to 4 pass through untouched. The
     * checks run in sequence, but once one sets 1 the later ones cannot match.
     */
    public final void reset() {
        if (this.state == 5) {
            CancelableTask dismissShowcase = this.dismissShowcase;
            if (dismissShowcase != null) {
                dismissShowcase.hide();
                this.dismissShowcase = null;
            }
            // Drops a queued dismissStep before it can build a fresh dismiss showcase.
            this.handler.removeCallbacks(this.dismissStep);
            this.dismissed.j(Boolean.FALSE);
            this.state = 1;
        }
        if (this.state == 6) {
            this.state = 1;
        }
        if (this.state == 7) {
            CancelableTask loopShowcase = this.loopShowcase;
            if (loopShowcase != null) {
                loopShowcase.hide();
                this.loopShowcase = null;
            }
            this.state = 1;
        }
    }

    /** reset under the name the tutorial screen's back button uses. */
    public final void showNext() {
        reset();
    }
}
