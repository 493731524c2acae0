/*
 * Animator listener whose target is a PackPreviewBinder in mode 0 and a View in any other mode;
 * each callback casts the target by mode and fails if the two do not match.
 */
package app.tutorial;

import android.animation.Animator;
import android.view.View;

// Mode 0 hides the thumbnail and divider of a PackPreviewBinder after its animation;
// any other mode shows a single view on start and hides it on end or cancel.
public final class VisibilityListener implements Animator.AnimatorListener {
    public final int mode;
    public final Object target;

    public VisibilityListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void ignoreStart(Animator animator) {}
    private void ignoreEnd(Animator animator) {}
    private void ignoreRepeat(Animator animator) {}
    private void ignoreCancel(Animator animator) {}

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                // A cancelled mode-0 set leaves the views visible here; only the end callback
                // hides them.
                break;
            default:
                ((View) target).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                PackPreviewBinder binder = (PackPreviewBinder) this.target;
                // Hides both views after a fade-out, because alpha 0 alone would still leave them
                // taking up layout space.
                binder.binding.thumbnail.setVisibility(View.GONE);
                binder.binding.divider.setVisibility(View.GONE);
                return;
            }
            default:
                ((View) this.target).setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                break;
            default: {
                View view = (View) this.target;
                view.getHeight();
                // The view is made visible at the start, so the animation on it can be seen from
                // its first frame.
                view.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
