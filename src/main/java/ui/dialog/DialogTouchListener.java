package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches outside the dialog's content area, shifted by the given offsets, to the dialog.
 * 将落在对话框内容区域（按给定偏移）之外的触控事件转交给对话框处理。
 */
public final class DialogTouchListener implements View.OnTouchListener {
  /**
   * Touches outside the content rectangle, shifted by left and top, are replayed on this dialog.
   */
  public final Dialog dialog;
  public final int left, top, touchSlop;

  /**
   * Initializes the listener with the dialog and the offsets of its content.
   * 使用对话框及其内容的偏移初始化监听器。
   */
  public DialogTouchListener(Dialog dialog, Rect r) {
    this.dialog = dialog;
    left = r.left;
    top = r.top;
    // Window touch slop scaled to the screen density; used below to place the replayed event out
    // of bounds.
    touchSlop = ViewConfiguration
      .get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  /**
   * Lets touches inside the content area through and hands the others to the dialog as outside touches.
   * 内容区域内的触控不处理，其余的作为外部触控交给对话框。
   */
  @Override
  public final boolean onTouch(View outerView, MotionEvent event) {
    // The outer view must contain android.R.id.content, or the next line throws a
    // NullPointerException.
    final View innerView = outerView.findViewById(android.R.id.content);
    final int l = left + innerView.getLeft(), r = l + innerView.getWidth();
    final int t = top + innerView.getTop(), b = t + innerView.getHeight();

    // RectF.contains counts the left and top edges as inside and the right and bottom edges as
    // outside.
    if (new RectF(l, t, r, b).contains(event.getX(), event.getY()))
      return false;

    // Only the copy is changed, so the original event reaches the caller unchanged.
    final MotionEvent copy = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP)
      copy.setAction(MotionEvent.ACTION_OUTSIDE);
    // Before API 28 the copy is sent as a down event placed beyond the touch slop.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      copy.setAction(MotionEvent.ACTION_DOWN);
      // Being one pixel past the slop, the event counts as outside the window.
      copy.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    // Runs for every outside touch, moves included.
    outerView.performClick();

    return dialog.onTouchEvent(copy);
  }
}
