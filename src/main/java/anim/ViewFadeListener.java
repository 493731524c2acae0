/*
 * Feeds each frame of one animator into view properties. mode picks between resizing a single row
 * and fading several views; each constructor fixes one of the two forms.
 */
package anim;

import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Update listener of a record row's expand/collapse animation (PadViewHolder): on one row view it
 * applies the animated int as the row height; on a list of views (mode 1) it applies the animated
 * float as their alpha, skipping views already collected.
 */
public final class ViewFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final List<WeakReference<View>> views;
    /**
     * Only 0 selects the height path; every other value takes the alpha path.
     */
    public final int mode;

    public ViewFadeListener(View view) {
        this.view = view;
        this.views = null;
        this.mode = 0;
    }

    public ViewFadeListener(List<WeakReference<View>> views, int mode) {
        this.view = null;
        this.views = views;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mode == 0) {
            // Mode 0 needs an int animator, or the cast fails. Setting the layout params alone
            // does not resize the view, so requestLayout follows.
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
            return;
        }
        // The list path casts to Float, so it needs a float animator, e.g. one running from 1f to
        // 0f.
        float alpha = (Float) animation.getAnimatedValue();
        for (WeakReference<View> ref : views) {
            View v = ref.get();
            if (v != null) {
                v.setAlpha(alpha);
            }
        }
    }
}
