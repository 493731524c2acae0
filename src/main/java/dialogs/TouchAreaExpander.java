/*
 * Enlarges a button's touch target by installing a TouchDelegate. run reads the hit rect of a
 * reference view, grows it by the two slop values and forwards touches in the grown rect to a
 * button. The type picks the reference view and the owner of the delegate. Types 0 and 1 use
 * pack_loading_container or cancel_task_area under the root view in target and install on that
 * root. Any other type uses rightIcon of the ProgressDialogFragment in target and installs on
 * view. Callers post it with View.post so the hit rects are read after layout.
 */
package dialogs;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cos.mos.cynelix.R;

public final class TouchAreaExpander implements Runnable {
    public final Object target;
    public final int type;
    public final int horizontalSlop;
    public final int verticalSlop;
    public final View view;

    public TouchAreaExpander(final Object target, final int horizontalSlop, final int verticalSlop, final View view, final int type) {
        this.type = type;
        this.target = target;
        this.horizontalSlop = horizontalSlop;
        this.verticalSlop = verticalSlop;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final var rect = new Rect();
                final View target = (View) this.target;
                target.findViewById(R.id.pack_loading_container).getHitRect(rect);
                // The left and bottom edges grow by horizontalSlop, and the right and top by
                // verticalSlop. With a rect of (100, 200, 180, 260) and slops of 60 and 30, the
                // result is left 40, top 170, right 210, bottom 320.
                rect.left -= horizontalSlop;
                rect.bottom += horizontalSlop;
                rect.right += verticalSlop;
                rect.top -= verticalSlop;
                target.setTouchDelegate(new TouchDelegate(rect, view));
            }
            break;

            case 1: {
                final var rect = new Rect();
                final var target = (View) this.target;
                target.findViewById(R.id.cancel_task_area).getHitRect(rect);
                rect.left -= horizontalSlop;
                rect.bottom += horizontalSlop;
                rect.right += verticalSlop;
                rect.top -= verticalSlop;

                target.setTouchDelegate(new TouchDelegate(rect, view));
            }
            break;

            default: {
                final var rect = new Rect();
                final var dialog = (ProgressDialogFragment) target;
                dialog.binding.rightIcon.getHitRect(rect);
                // Here the right and top edges take horizontalSlop, and the left and bottom take
                // verticalSlop. Casting view to ConstraintLayout throws ClassCastException for any
                // other layout.
                rect.right += horizontalSlop;
                rect.left -= verticalSlop;
                rect.top -= horizontalSlop;
                rect.bottom += verticalSlop;
                final var expanded = new TouchDelegate(rect, dialog.binding.rightIcon);
                ((ConstraintLayout) view).setTouchDelegate(expanded);
            }
            break;
        }
    } // run()
}
