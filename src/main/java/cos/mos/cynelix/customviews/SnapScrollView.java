/*
 * Horizontal pager that lays each child out one full view-width to the right of the previous one
 * and snaps the scroll position to whole pages. Touch handling is split between
 * onInterceptTouchEvent and onTouchEvent, which share the drag flags, the down position and a
 * lazily obtained VelocityTracker. Once a horizontal drag starts, handleDrag follows the finger,
 * and on release onTouchEvent picks a target page and starts the Scroller. computeScroll then
 * steps the Scroller each frame and feeds its x into scrollToPixel, which reports page changes to
 * the listener.
 */
package cos.mos.cynelix.customviews;

import views.IdGenerator;

import app.ui.effects.ValueListener;

import app.dispatch.DispatchRunnable;

import androidx.core.view.GravityCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class SnapScrollView extends FrameLayout {
    /**
     * Animates the snap after release; computeScroll reads its current x until the animation ends,
     * and a down during the animation aborts it.
     */
    public final Scroller scroller;
    /**
     * Index of the page nearest the scroll x, as last reported to the listener; the release logic
     * in onTouchEvent works on its own local variable of the same name.
     */
    public int currentPage = 0;
    public int startPage = 1;
    public ValueListener listener;
    /**
     * Finger x from the previous drag step; handleDrag scrolls by the difference between it and
     * the new x.
     */
    public int lastTouchX;
    public boolean dragging;
    public VelocityTracker velocityTracker;
    public float downX;
    public float downY;
    /**
     * Set once a gesture moves vertically past the slop; cleared on the next down and on release.
     */
    public boolean blockedByVertical;
    public final int touchSlop;
    /**
     * Both values are 400 dp converted to pixels and used as pixels per second: the speed a
     * release must exceed to count as a fling, and the snap speed for slower releases.
     */
    public final float flingVelocity;
    public final float slowScrollSpeed;

    public SnapScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledPagingTouchSlop();
        flingVelocity = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f,
                context.getResources().getDisplayMetrics());
        slowScrollSpeed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f,
                context.getResources().getDisplayMetrics());
    }

    // Posted 10 s after the view is attached, removed on detach
    public final DispatchRunnable autoScrollTask = new DispatchRunnable(this, 3);


    /**
     * Scrolls by the finger's movement since the last step, clamped between the first page and the
     * last child's page, and returns whether the scroll x changed. Example: width 1000, three
     * children, scrollX 1950, lastTouchX 400, ex 300 gives 2050, which is clamped to 2000.
     */
    public final boolean handleDrag(float ex) {
        int lastX = lastTouchX;
        lastTouchX = (int) ex;
        int scrollX = getScrollX();
        int newX = scrollX + (lastX - lastTouchX);

        if (newX < 0) newX = 0;

        int maxScroll = getWidth() * (getChildCount() - 1);
        if (newX > maxScroll) newX = maxScroll;

        scrollToPixel(newX);

        return newX != scrollX;
    }

    // Scrolls to the given x and reports a change of the nearest page
    public final void scrollToPixel(int xPos) {
        scrollTo(xPos, getScrollY());

        // Nearest page by rounding: with width 1000, x 1499 gives page 1 and x 1500 gives page 2.
        int newPage = Math.round(xPos / (float) getWidth());

        if (currentPage != newPage) {
            currentPage = newPage;
            if (listener != null) listener.onValue(newPage);
        }
    }

    // Notified with the new page index
    public void setListener(ValueListener vc) {
        listener = vc;
    }

    // Auto Invalidate
    @Override
    public final void computeScroll() {
        super.computeScroll();
        // computeScrollOffset returns true while the snap animation runs, so each frame applies
        // the animated x and posts through IdGenerator again until the animation ends.
        if (scroller.computeScrollOffset()) {
            IdGenerator.postInvalidateOnAnimation(this);
            scrollToPixel(scroller.getCurrX());
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(autoScrollTask, 10000);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoScrollTask);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // After FrameLayout's own layout, every child is placed again: it is positioned by its
        // gravity and margins inside the padded frame, then shifted by i times the view's width so
        // child i fills page i.
        final int width = r - l;
        final int height = b - t;
        final int count = getChildCount();
        int contentWidth = width;
        int contentLeft = getPaddingLeft();
        int contentRight = contentWidth - getPaddingRight();
        int contentTop = getPaddingTop();
        int contentBottom = height - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            final FrameLayout.LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childLeft;
            int childTop;
            final int layoutDirection = IdGenerator.getLayoutDirection(this);
            // Horizontal gravity is resolved against the layout direction so relative start and
            // end become LEFT or RIGHT; vertical gravity is read directly from lp.gravity.
            final int gravity = GravityCompat.getAbsoluteGravity(lp.gravity, layoutDirection);
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    childLeft = (contentRight - contentLeft - childWidth) / 2 +
                            contentLeft + lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.RIGHT:
                    childLeft = contentRight - childWidth - lp.rightMargin;
                    break;
                case Gravity.LEFT:
                default:
                    childLeft = contentLeft + lp.leftMargin;
                    break;
            }

            switch (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    childTop = (contentBottom - contentTop - childHeight) / 2 +
                            contentTop + lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    childTop = contentBottom - childHeight - lp.bottomMargin;
                    break;
                case Gravity.TOP:
                default:
                    childTop = contentTop + lp.topMargin;
                    break;
            }

            // With width 1000, a left-aligned child at index 2 with no margin or padding starts at
            // 2000.
            int childL = childLeft + (i * width);
            child.layout(childL, childTop, childL + childWidth, childTop + childHeight);
        }
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Outside of downs and moves, an active drag keeps the events here. Once a gesture has
        // gone vertical, they stay with the children until the next down.
        boolean superIntercept = super.onInterceptTouchEvent(ev);
        if (ev.getAction() != MotionEvent.ACTION_MOVE && ev.getAction() != MotionEvent.ACTION_DOWN) {
            if (dragging) {
                return true;
            } else if (blockedByVertical) {
                return false;
            }
        }

        // The tracker is shared with onTouchEvent, so moves seen while still deciding whether to
        // intercept count toward the release velocity.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);

        final float x = ev.getX();
        final float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                blockedByVertical = false;
                dragging = false;
                downX = x;
                downY = y;

                // A down while a snap is still running stops it where it is and starts a drag at
                // once, so the user can catch a moving page.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();

                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final float xDiff = Math.abs(downX - ev.getX());
                final float yDiff = Math.abs(downY - ev.getY());
                // A horizontal drag here needs more than the slop across and more than twice as
                // much horizontal as vertical travel; the check in onTouchEvent only needs
                // horizontal travel to exceed vertical.
                if (xDiff > touchSlop && xDiff * 0.5f > yDiff) {
                    Log.d("SnapScrollView", "Intercept Dragged");
                    dragging = true;
                    superIntercept = true;

                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    // lastTouchX is set to the slop edge so the first drag step moves only by the
                    // distance past the slop: down at 500, slop 16 and finger at 470 give 484, and
                    // handleDrag scrolls 14 px.
                    int offset = downX - ev.getX() > 0 ? (int) (downX - touchSlop) : (int) (downX + touchSlop);
                    lastTouchX = offset;
                } else if (yDiff > touchSlop) {
                    blockedByVertical = true;
                }

                if (dragging && handleDrag(x)) {
                    IdGenerator.postInvalidateOnAnimation(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                break;
        }

        // True when this move starts a horizontal drag or when FrameLayout's own check intercepts,
        // which sends the rest of the gesture to onTouchEvent.
        return superIntercept;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        final boolean superDispatchedEvent = super.onTouchEvent(ev);

        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                // If no drag began during interception, one can start here, with the looser test
                // of horizontal travel above both the slop and the vertical travel.
                if (!dragging) {
                    final float xDiff = Math.abs(downX - ev.getX());
                    final float yDiff = Math.abs(downY - ev.getY());
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        Log.d("SnapScrollView", "Intercept Dragged");
                        dragging = true;

                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }

                        int offset = downX - ev.getX() > 0 ? (int) (downX - touchSlop) : (int) (downX + touchSlop);
                        lastTouchX = offset;
                    }
                }

                boolean needsInvalidate = false;

                final float x = ev.getX();
                if (dragging) {
                    needsInvalidate |= handleDrag(x);
                }

                if (needsInvalidate) {
                    IdGenerator.postInvalidateOnAnimation(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    needsInvalidate = false;
                    // Velocity in pixels per second; the tracker is recycled here and obtained
                    // again on the next event.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();

                    velocityTracker.recycle();
                    velocityTracker = null;

                    int totalScroll = getScrollX();
                    // Floor page under the left edge, and the fraction of a page scrolled past it.
                    int currentPage = totalScroll / getWidth();
                    float offset = (totalScroll / (float) getWidth()) - currentPage;
                    float pageOffset = (1 - offset);

                    // Width 1000 and scrollX 2300 give page 2, offset 0.3 and pageOffset 0.7. A
                    // leftward fling (velocity below minus the threshold) goes to page 3, a
                    // rightward fling stays on page 2, and a slow release stays on page 2 because
                    // less than half of the next page shows; at scrollX 2600 a slow release goes
                    // to page 3.
                    if (velocityX < -flingVelocity) {
                        currentPage++;
                    } else if (velocityX > flingVelocity) {
                        // Do nothing
                    } else if (pageOffset > 0.5) {
                        // Ignore offsets less than halfway
                    } else {
                        currentPage++;
                    }

                    // Clamping keeps a leftward fling on the last page from running past it.
                    if (currentPage >= getChildCount()) currentPage = getChildCount() - 1;
                    if (currentPage < 0) currentPage = 0;

                    int pixelsToScroll = (currentPage * getWidth()) - getScrollX();

                    // Duration is the distance divided by the release speed for a fling, or by
                    // slowScrollSpeed otherwise: 300 px at 400 px per second takes 750 ms.
                    int duration;
                    if (Math.abs(velocityX) > flingVelocity) {
                        duration = Math.abs((int) (pixelsToScroll / Math.abs(velocityX) * 1000f));
                    } else {
                        duration = Math.abs((int) (pixelsToScroll / slowScrollSpeed * 1000f));
                    }
                    scroller.startScroll(getScrollX(), 0, pixelsToScroll, 0, duration);

                    needsInvalidate = true;

                    if (needsInvalidate) {
                        IdGenerator.postInvalidateOnAnimation(this);
                    }
                }
                // Reset on every up or cancel, whether or not a drag ran, so the next gesture
                // starts fresh.
                dragging = false;
                blockedByVertical = false;
                break;
            default:
                return superDispatchedEvent;
        }
        // Returning true for a down keeps this view receiving the rest of the gesture; actions not
        // listed above fall back to FrameLayout's answer.
        return true;
    }
}
