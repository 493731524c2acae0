/*
 * Keeps the label of stepViews[index] laid over the view this listener watches by copying the
 * view's new bounds into the label's FrameLayout params on each layout change; for bounds 10, 20,
 * 110, 70 the label gets margins 10 and 20 and a size of 100 by 50.
 */
package app.tutorial2;

import android.view.View;
import android.widget.FrameLayout;

import cos.mos.cynelix.views.TutorialFragment;

public final class TutorialLayoutChangeListener implements View.OnLayoutChangeListener {
	public final TutorialFragment fragment;
	public final int index;

	public TutorialLayoutChangeListener(TutorialFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		var index = this.index;
		var fragment = this.fragment;
		// The label's parent must use FrameLayout params, otherwise this cast fails.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment.stepViews[index].label.getLayoutParams();
		layoutParams.leftMargin = left;
		layoutParams.topMargin = top;
		layoutParams.width = right - left;
		layoutParams.height = bottom - top;
		fragment.stepViews[index].label.setLayoutParams(layoutParams);
	}
}
