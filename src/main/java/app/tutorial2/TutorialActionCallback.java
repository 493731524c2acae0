/*
 * Runs one of three tutorial reactions on a TutorialFragment, chosen by kind. Kind 0 replaces the
 * hint dialog with the one for hint 2, 3 or 4. Kind 1 moves the fragment's tutorial helper out of
 * state 6 and, for a real index, builds a showcase around one step view. Any other kind starts or
 * stops a fade cycle on binding.fadeView. TutorialObserver creates these callbacks with kinds 0, 1
 * and 2 and passes them a ValueHolder's value.
 */
package app.tutorial2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.bridge.AnimatorCallback;
import app.ads.AdConfig;
import app.callback.ResultCallback;
import app.cynelix.ShowcasePosition;
import app.cynelix.core.ShowcaseListener;
import app.layout.TargetWrapper;
import app.tasks.CancelableTask;
import cos.mos.cynelix.R;
import cos.mos.cynelix.views.TutorialFragment;
import dialogs.MessageDialogFragment;

public final class TutorialActionCallback implements ResultCallback {
	public final int kind;
	public final TutorialFragment fragment;

	public TutorialActionCallback(TutorialFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onResult(Object result) {
		TutorialFragment fragment = this.fragment;
		switch (this.kind) {
			case 0 -> {
				Integer action = (Integer) result;
				// W(false, false) is called on the old hint and the field is cleared first, so an
				// action outside 2 to 4 leaves hintDialog null.
				if (fragment.hintDialog != null) {
					fragment.hintDialog.W(false, false);
					fragment.hintDialog = null;
				}

				// Switching on the unboxed Integer throws a NullPointerException if the result is
				// null.
				switch (action) {
					case 2 -> {
						fragment.hintDialog = MessageDialogFragment
								.newInstance(R.string.hint_title_2,
										R.string.hint_text_2);
						fragment.hintDialog.b0(fragment.k(),
								"hint");
					}
					case 3 -> {
						fragment.hintDialog = MessageDialogFragment
								.newInstance(R.string.hint_title_3,
										R.string.hint_text_3);
						fragment.hintDialog.b0(fragment.k(),
								"hint");
					}
					case 4 -> {
						fragment.hintDialog = MessageDialogFragment
								.newInstance(R.string.hint_title_4,
										R.string.hint_text_4);
						fragment.hintDialog.b0(fragment.k(),
								"hint");
					}
				}
			}
			case 1 -> {
				Integer action = (Integer) result;
				var itemsLayer = fragment.tutorialHelper;
				int index = action;
				// Only state 6 reacts, and it becomes 7 at once; index -1 drops it straight to 1
				// with no showcase. State 7 is what TutorialObserver kind 8 checks before hiding
				// loopShowcase.
				if (itemsLayer.state == 6) {
					itemsLayer.state = 7;
					if (index == -1) {
						itemsLayer.state = 1;
						itemsLayer.loopShowcase = null;
					} else {
						var activity = itemsLayer.activity;
						// getChildAt returns null for an index outside R.id.container's children,
						// so getWidth on the next line would throw.
						View stepView = ((ViewGroup) activity
								.findViewById(R.id.container))
								.getChildAt(index);
						// The radius is half the step's width: for a 120 px wide step it is 60,
						// giving a showcase radius of 60 and a y offset of -60 minus
						// showcase_step_offset_y.
						final float radius = stepView.getWidth() / 2f;
						var showcasePosition = new ShowcasePosition(activity,
								Math.round(radius));
						final int showcaseOffsetX = -activity.getResources()
								.getDimensionPixelOffset(R.dimen.showcase_offset);
						final int showcaseOffsetY = -Math.round(radius)
								- activity.getResources()
								.getDimensionPixelOffset(R.dimen.showcase_step_offset_y);
						final var builder = new AdConfig(
								activity);
						final var target = new TargetWrapper(stepView, 27);
						var cancelableTask = (CancelableTask)
								builder.view;
						cancelableTask.setTarget(target);
						CancelableTask.attachIndicator(
								cancelableTask,
								showcasePosition);
						cancelableTask.useOffset = true;
						cancelableTask.autoPosition = false;
						cancelableTask.offset.set(showcaseOffsetX,
								showcaseOffsetY);
						cancelableTask.setOnShowcaseEventListener(
								new ShowcaseListener(itemsLayer, 0));
						cancelableTask.setBlocksTouches(true);
						cancelableTask.setHideOnTouchOutside(
								true);
						final var newShowcase = builder.build();
						final int mediumAnimTime = activity.getResources()
								.getInteger(
										android.R.integer.config_mediumAnimTime);
						// Fade-in uses the platform's medium animation time, fade-out is set to 0
						// ms, and 8 is View.GONE, which removes the close button from layout.
						newShowcase.fadeInMillis = mediumAnimTime;
						newShowcase.fadeOutMillis = 0L;
						newShowcase.closeButton.setVisibility(8);
						itemsLayer.loopShowcase = newShowcase;
					}
				}
			}
			default -> {
				// Boolean.TRUE starts a fade cycle; FALSE cancels the current set and clears the
				// field.
				Boolean on = (Boolean) result;
				if (on) {
					Animator running = fragment.animatorSet;
					// A set that has already started is left alone, so repeated true values never
					// restart it midway.
					if (running == null || !running.isStarted()) {
						var video1 = ObjectAnimator
								.ofFloat(fragment.binding.fadeView,
										"alpha", 0f, 1f);
						var video2 = ObjectAnimator
								.ofFloat(fragment.binding.fadeView,
										"alpha", 1f, 0f);
						// The parts play one after another: 200 ms fade in, a 2,000 ms delay, then
						// a 1,000 ms fade out, 3,200 ms in total.
						video1.setDuration(200);
						video2.setStartDelay(2_000);
						video2.setDuration(1_000);
						var animatorSet = new AnimatorSet();
						animatorSet.playSequentially(video1, video2);
						animatorSet.addListener(
								new AnimatorCallback(fragment, 4));
						var currentAnimatorSet = fragment.animatorSet;
						// Reaching here means the stored set is null or not started; any such set
						// is cancelled before it is replaced.
						if (currentAnimatorSet != null) {
							currentAnimatorSet.cancel();
						}
						fragment.animatorSet = animatorSet;
						animatorSet.start();
					}
				} else {
					Animator running = fragment.animatorSet;
					if (running != null) {
						running.cancel();
						fragment.animatorSet = null;
					}
				}
			}
		}
	}
}
