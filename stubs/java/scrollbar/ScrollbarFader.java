package scrollbar;

import android.animation.ValueAnimator;

/**
 * Stand-in: recyclerview's FastScroller fade state (animationState: 0 hidden, 1 fading in,
 * 2 shown, 3 fading out; fadeAnimator runs the alpha 0..1).
 */
public class ScrollbarFader {
    public int animationState;
    /**
     * No listeners are attached, unlike FastScroller's own animator, which updates the state and
     * alpha through them.
     */
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
