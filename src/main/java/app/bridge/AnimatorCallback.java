/*
 * Reacts to an animator ending according to kind; only kind 4 acts, clearing the set the tutorial
 * fragment holds.
 */
package app.bridge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cos.mos.cynelix.views.TutorialFragment;

/**
 * Animator listener picked by kind. Kind 4 ends the tutorial screen's flash: once its set has
 * ended or was cancelled, the fragment holds no running flash any more.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // AnimatorListenerAdapter also reaches onAnimationEnd after a cancel, so both endings
        // clear the set. For kind 4, target must be a TutorialFragment.
        if (kind == 4) {
            ((TutorialFragment) target).animatorSet = null;
        }
    }
}
