/*
 * Applies each frame to one view according to kind; for every kind other than 6 an update does
 * nothing.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Update listener picked by kind. Kind 6 fades a tutorial step label: the animated int (255 to 0)
 * becomes the alpha of its text colour.
 */
public final class ViewFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewFadeListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 6) {
            TextView label = (TextView) view;
            int alpha = (Integer) animation.getAnimatedValue();
            // Masking with 0x00FFFFFF keeps the red, green and blue of the current colour and
            // replaces only the top byte. For example, alpha 128 on white gives 0x80FFFFFF.
            label.setTextColor((label.getCurrentTextColor() & 0x00FFFFFF) | (alpha << 24));
        }
    }
}
