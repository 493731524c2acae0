/*
 * Animator listener that, when an animation starts, sets each weakly held view to its starting
 * alpha: 0 before a fade-in when visible is true, 1 before a fade-out otherwise. The other three
 * callbacks do nothing.
 */
package app.tutorial;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AlphaAnimatorListener implements Animator.AnimatorListener {
    public final List<WeakReference<View>> views;
    public final boolean visible;

    public AlphaAnimatorListener(List<WeakReference<View>> views, boolean visible) {
        this.views = views;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Views that have already been collected are skipped, so this listener never keeps a view
        // alive.
        for (WeakReference<View> weakRef : views) {
            View v = weakRef.get();
            if (v == null) continue;
            v.setAlpha(visible ? 0f : 1f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
