/*
 * Lays out twelve child views as four rows of three, and handles all multi-touch input for the
 * PadButton children itself. onMeasure sums each row's horizontal margins and each column's
 * vertical margins, then sizes every child from the space that remains. onLayout then stacks the
 * children column by column, using those measured sizes. Because onInterceptTouchEvent claims
 * every event, onTouchEvent maps each pointer id to the button under it in pressedButtons. It
 * keeps each button's touchCount and touchCanceled in step, so press, cancelPress and performClick
 * happen on the right transitions.
 */
package cos.mos.cynelix.customviews;

import viewutil.ColorStateUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class PadsLayout extends ViewGroup {

    /**
     * Per-row sum of the start and end margins of that row's three children, filled in onMeasure
     * and subtracted when computing child widths.
     */
    public final int[] rowWidths = new int[4];
    /**
     * Despite the name, holds per-column sums of the top and bottom margins of that column's four
     * children, not full column heights.
     */
    public final int[] columnHeights = new int[3];
    /**
     * Running y position of each column while onLayout stacks children; reset to the top padding
     * at the start of every layout pass.
     */
    public final int[] columnTops = new int[3];
    /**
     * Scratch buffer reused by findButtonAt, so hit-testing allocates nothing per event.
     */
    public final float[] touchPoint = new float[2];
    /**
     * Maps a pointer id to a WeakReference of the PadButton that pointer is over; an entry can
     * hold a null referent after the pointer slides off every button.
     */
    public final SparseArray pressedButtons = new SparseArray<>();

    public PadsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns the first PadButton child, in child order, whose bounds contain the point given in
     * this layout's coordinates, or null. The point is shifted by scroll and by the child's
     * left/top into the child's space. It is then mapped through the child's inverse matrix when
     * the child is transformed, so scaled or rotated buttons still hit-test correctly.
     */
    public final PadButton findButtonAt(float x, float y) {
        int numButtons = getChildCount();
        for (int i = 0; i < numButtons; i++) {
            View child = getChildAt(i);
            if (!(child instanceof PadButton)) {
                continue;
            }
            PadButton pb = (PadButton) child;
            float localX = x + getScrollX() - pb.getLeft();
            float localY = y + getScrollY() - pb.getTop();
            float[] localPoints = touchPoint;
            localPoints[0] = localX;
            localPoints[1] = localY;
            if (!child.getMatrix().isIdentity()) {
                pb.getInverseMatrix2().mapPoints(localPoints);
            }
            if (localPoints[0] >= 0f && localPoints[0] < pb.getWidth() &&
                    localPoints[1] >= 0f && localPoints[1] < pb.getHeight()) {
                return pb;
            }
        }
        return null;
    }

    /**
     * Acts only when a moving pointer has crossed onto a different button, or onto or off no
     * button. The move clears touchCanceled on both buttons, so a pointer that leaves the button
     * it went down on gives no click on release, even if it comes back.
     */
    public final void updatePointer(float x, float y, int id) {
        PadButton newButton = findButtonAt(x, y);
        WeakReference prev = (WeakReference) pressedButtons.get(id);
        PadButton oldButton = prev == null ? null : (PadButton) prev.get();
        if (newButton != oldButton) {
            // Update the pressed state of the buttons.
            if (oldButton != null && oldButton.touchCount > 0) {
                if (--oldButton.touchCount == 0) {
                    oldButton.cancelPress();
                }
                oldButton.touchCanceled = false;
            }

            if (newButton != null) {
                // Only the first pointer to arrive presses the button; later pointers just raise
                // the count.
                if (newButton.touchCount == 0) {
                    newButton.press();
                }
                newButton.touchCount++;
                newButton.touchCanceled = false;
            }

            // Finally update the pressed buttons map.
            pressedButtons.put(id, new WeakReference(newButton));
        }
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; MarginLayoutParams is required
        // because measuring and layout cast every child's params to it.
        return new ViewGroup.MarginLayoutParams(-1, -2);
    }

    @Override public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ViewGroup.MarginLayoutParams(params);
    }

    @Override public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children are in row-major order, index = row * 3 + column. Each column keeps its own running
     * top in columnTops, so rows need not line up when children of one row differ in height. The
     * incoming left/top/right/bottom are overwritten as scratch values, and children are placed
     * relative to this view's padding.
     */
    @Override public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        if (childCount != 12) {
            throw new RuntimeException("PadsLayout's must have 12 children.");
        }
        int top2;
        int i;
        for (i = 0; i < 3; i++) {
            columnTops[i] = getPaddingTop();
        }
        for (i = 0; i < 4; i++) {
            int left2 = getPaddingLeft();
            int k = 0;
            while (k < 3) {
                View child = getChildAt((i * 3) + k);
                ViewGroup.MarginLayoutParams marginLayoutParam =
                        (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                left = left2 + marginLayoutParam.leftMargin;
                top = columnTops[k] + marginLayoutParam.topMargin;
                right = left + child.getMeasuredWidth();
                bottom = top + child.getMeasuredHeight();
                child.layout(left, top, right, bottom);
                // The next child in the row starts after this child's width and right margin.
                left2 = left + marginLayoutParam.rightMargin + child.getMeasuredWidth();
                top2 = columnTops[k] + (child.getMeasuredHeight() + marginLayoutParam.topMargin);
                // The column's next top lies below this child's top margin, height and bottom
                // margin.
                columnTops[k] = marginLayoutParam.bottomMargin + top2;
                k++;
            }
        }
    }

    @Override public final void onMeasure(int widthSpec, int heightSpec) {
        int measuredHeight = 0;
        int childState = 0;
        // Masks off the two mode bits of the MeasureSpec, leaving the size, the same as
        // MeasureSpec.getSize.
        int max = widthSpec & 1073741823;
        int max2 = heightSpec & 1073741823;
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(widthSpec);
        int childCount = getChildCount();
        if (childCount != 12) {
            throw new RuntimeException("PadsLayout's must have 12 children.");
        }
        // Horizontal margins of each of the 4 rows.
        for (int i = 0; i < 4; i++) {
            rowWidths[i] = 0;
            for (int k = 0; k < 3; k++) {
                View child = getChildAt((i * 3) + k);
                ViewGroup.MarginLayoutParams marginLayoutParam =
                        (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                rowWidths[i] = rowWidths[i] + (ColorStateUtils.getMarginStart(marginLayoutParam)
                        + ColorStateUtils.getMarginEnd(marginLayoutParam));
            }
        }
        // Vertical margins of each of the 3 columns.
        for (int m = 0; m < 3; m++) {
            columnHeights[m] = 0;
            for (int n = 0; n < 4; n++) {
                View child2 = getChildAt((n * 3) + m);
                int[] iArr2 = this.columnHeights;
                ViewGroup.MarginLayoutParams marginLayoutParam2 =
                        (ViewGroup.MarginLayoutParams) child2.getLayoutParams();
                iArr2[m] = iArr2[m] + (marginLayoutParam2.topMargin + marginLayoutParam2.bottomMargin);
            }
        }
        for (int index = 0; index < childCount; index++) {
            View child3 = getChildAt(index);
            // Each child gets exactly a third of the width left after its row's margins and the
            // padding, and at most a quarter of the height left after its column's margins.
            // Example: width 1080, row margins 60 and padding 30+30 give (1080-60-60)/3 = 320;
            // height 1600, column margins 80 and padding 20+20 give at most (1600-80-40)/4 = 370.
            int childWidth = (((max - rowWidths[index / 3]) - getPaddingLeft()) - getPaddingRight()) / 3;
            int childHeight = (((max2 - columnHeights[index % 3]) - getPaddingTop()) - getPaddingBottom()) / 4;
            child3.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST));
            childState = View.combineMeasuredStates(childState, child3.getMeasuredState());
        }
        // The measured height is that of the tallest column, meaning its margin total plus the
        // measured heights of its four children; padding is added when resolving.
        for (int index2 = 0; index2 < 3; index2++) {
            int itemsWidth = columnHeights[index2];
            for (int k2 = 0; k2 < 4; k2++) {
                itemsWidth += getChildAt((k2 * 3) + index2).getMeasuredHeight();
            }
            if (measuredHeight < itemsWidth) {
                measuredHeight = itemsWidth;
            }
        }
        // Width takes the spec size as given, while height is resolved against the spec from the
        // content.
        setMeasuredDimension(View.resolveSizeAndState(max, widthSpec, 0),
                View.resolveSizeAndState(measuredHeight + getPaddingTop() + getPaddingBottom(), heightSpec, 0));
    }

    /**
     * Claiming every event keeps touches away from the children, so buttons change state only
     * through the press, cancelPress and performClick calls made here.
     */
    @Override public final boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override public final boolean onTouchEvent(MotionEvent e) {
        // handled starts as the default View result and becomes true whenever a pointer lands on a
        // button or is tracked by one.
        boolean handled = super.onTouchEvent(e);
        try {
            int action = e.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_DOWN: {
                    int index = e.getActionIndex();
                    int id = e.getPointerId(index);
                    float x = e.getX(index);
                    float y = e.getY(index);
                    PadButton button = findButtonAt(x, y);
                    if (button != null) {
                        if (button.touchCount == 0) {
                            button.press();
                        }
                        button.touchCount++;
                        // touchCanceled set on down marks a click candidate. It lasts until a
                        // pointer slides onto or off this button or the gesture is cancelled, and
                        // it is set only for enabled buttons.
                        if (button.isEnabled()) button.touchCanceled = true;
                        pressedButtons.put(id, new WeakReference(button));
                        handled = true;
                    }
                    return handled;
                }
                case MotionEvent.ACTION_MOVE:
                    // Every pointer is rechecked on each move, because a single MOVE event carries
                    // positions for all active pointers.
                    for (int i = 0; i < e.getPointerCount(); i++) {
                        int id = e.getPointerId(i);
                        float x = e.getX(i);
                        float y = e.getY(i);
                        updatePointer(x, y, id);
                        handled = true;
                    }
                    return handled;
                case MotionEvent.ACTION_CANCEL:
                    // Cancel releases every tracked button outright, zeroing its count however
                    // many pointers were on it, then forgets all pointers.
                    int n = pressedButtons.size();
                    for (int i = 0; i < n; i++) {
                        int key = pressedButtons.keyAt(i);
                        PadButton b = (PadButton) ((WeakReference) pressedButtons.get(key)).get();
                        if (b != null) {
                            if (b.touchCount > 0) b.cancelPress();
                            b.touchCanceled = false;
                            b.touchCount = 0;
                        }
                    }
                    pressedButtons.clear();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP: {
                    int index = e.getActionIndex();
                    int id = e.getPointerId(index);
                    float x = e.getX(index);
                    float y = e.getY(index);
                    WeakReference tracked = (WeakReference) pressedButtons.get(id);
                    PadButton button = tracked == null ? null : (PadButton) tracked.get();
                    boolean released = false;
                    if (button != null) {
                        released = true;
                        if (button.touchCount > 0) {
                            if (--button.touchCount == 0) button.cancelPress();
                            // A click fires only if touchCanceled is still set from a down on this
                            // button, meaning no pointer has slid onto or off it since.
                            if (button.touchCanceled) button.performClick();
                            button.touchCanceled = false;
                        }
                    }
                    // The entry is dropped even when no button was found, since the id can be
                    // reused by a later pointer.
                    pressedButtons.remove(id);
                    return handled | released;
                }
                default:
                    return handled;
            }
        } catch (Exception ignored) {
            // Any exception while handling the event is swallowed, and the default View result is
            // returned.
            return handled;
        }
    }
}
