/*
 * Routes observed values to a TutorialFragment, with kind choosing one of fifteen branches.
 * Per-pad arrays update pad buttons by index, slot results animate step labels, and ValueHolder
 * events run once before setting their flag. A colour array replaces the fragment's
 * PadColorHighlighter. Arrays are indexed into padViews, stepViews and animators, so they must not
 * be longer than those arrays. Kinds 12 and 13 require equal length and throw on a mismatch. Kinds
 * 4, 9 and 11 delegate to TutorialActionCallback kinds 2, 1 and 0.
 */
package app.tutorial2;

import app.anim.ViewFadeListener;
import app.compat.ContextColors;
import app.cynelix.ValueHolder;
import app.cynelix.core.EmptyMarker;
import app.cynelix.core.InteractionTutorial;
import app.cynelix.viewmodel2.ItemViewModel;
import app.cynelix.viewmodel2.PadSlot;
import app.tasks.CancelableTask;
import app.tutorial.VisibilityListener;
import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.views.TutorialFragment;
import dialogs.TutorialDialogFragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.E_2;

public final class TutorialObserver implements
								  E_2 {
	public final TutorialFragment fragment;
	public final int kind;

	public TutorialObserver(TutorialFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void d(Object value) {
		switch (this.kind) {
			case 0 -> {
				int index = 0;
				boolean[] plays = (boolean[]) value;
				var fragment = this.fragment;
				var count = plays.length;
				// A shorter plays array leaves the remaining pads unchanged.
				while (index < count) {
					fragment.padViews[index].padButton
							.setIsPlaying(plays[index]);
					index++;
				}
			}
			case 1 -> {
				var enabled = (Boolean) value;
				var pads = this.fragment.padViews;
				var count = pads.length;
				for (int i = 0; i < count; ++i) {
					pads[i].padButton.setEnabled(enabled);
				}
			}
			case 2 -> {
				var markers = (EmptyMarker[]) value;
				var fragment = this.fragment;
				int i = 0;
				// Only the markers' length matters: each covered pad with hasTiming has it cleared
				// and is redrawn.
				while (i < markers.length) {
					var button = fragment.padViews[i].padButton;
					if (button.hasTiming) {
						button.hasTiming = false;
						button.invalidate();
					}
					++i;
				}
			}
			case 3 -> {
				var fragment = this.fragment;
				PadSlot[] slots = (PadSlot[]) value;
				int i = 0;
				while (i < slots.length) {
					var slot = slots[i];
					// A slot already marked active is skipped, so each slot result animates only
					// once.
					if (slot.active) {
						++i;
					} else {
						slot.active = true;
						var state = slot.state;
						// State 0 only cancels a running label animation; -1 marks the step
						// selected and uses the missed colour, and any other state uses the hit
						// colour.
						if (state == 0) {
							if (fragment.animators[i] != null) fragment.animators[i].cancel();
						} else {
							var stepView = fragment.stepViews[i];
							stepView.selected = state == -1;
							synchronized (stepView) {
								stepView.dirtyFlags |= 1L;
							}
							stepView.d(9);
							stepView.r();
							var color = ContextColors.getColor(fragment.Q(),
									state != -1 ? R.color.tutorial_step_text_hit : R.color.tutorial_step_text_missed);
							fragment.stepViews[i].label.setTextColor(color);
							final var label = fragment.stepViews[i].label;
							var padButton = fragment.padViews[i].padButton;
							// The first result for a pad builds its AnimatorSet, and later ones
							// cancel and restart that same set.
							if (fragment.animators[i] != null) {
								fragment.animators[i].cancel();
							} else {
								// The label rises from -0.6 to -0.8 of the pad height over 500 ms,
								// which is -120 to -160 px for a 200 px pad, while alpha goes from
								// 255 to 0 over the last 250 ms.
								var endY = -0.8F * (float) padButton.getHeight();
								ObjectAnimator moveUp = ObjectAnimator.ofFloat(label, "translationY",
										-0.6F * (float) padButton.getHeight(), endY).setDuration(500L);
								ValueAnimator fade = ValueAnimator.ofInt(255, 0).setDuration(250L);
								fade.addUpdateListener(
										new ViewFadeListener(fragment.stepViews[i].label, 6));
								fade.setStartDelay(250L);
								AnimatorSet set = new AnimatorSet();
								set.playTogether(new Animator[]{moveUp, fade});
								fragment.animators[i] = set;
								fragment.animators[i].addListener(
										new VisibilityListener(label, 1));
								fragment.animators[i].setInterpolator(new DecelerateInterpolator());
							}
							fragment.animators[i].start();
						}
						++i;
					}
				}
			}
			case 4 -> {
				var holder = (ValueHolder) value;
				var fragment = this.fragment;
				TutorialActionCallback callback =
						new TutorialActionCallback(fragment, 2);
				// The callback is built before the flag test, but it runs only for an unhandled
				// holder.
				if (!holder.flag) {
					callback.onResult(holder.value);
					holder.flag = true;
				}
			}
			case 5 -> {
				this.fragment.refresh();
			}
			case 6 -> {
				this.fragment.refresh();
			}
			case 7 -> {
				ItemViewModel model = (ItemViewModel) value;
				var fragment = this.fragment;
				if (model == null) {
					if (fragment.completedDialog != null) {
						fragment.completedDialog.W(false, false);
						fragment.completedDialog = null;
					}
				} else {
					// The dialog is created once; later non-null values swap in the new model, and
					// binding is updated only when it exists.
					if (fragment.completedDialog == null) {
						fragment.completedDialog = new TutorialDialogFragment();
						fragment.completedDialog.b0(fragment.k(),
								"completed");
					}
					fragment.completedDialog.tutorial = model;
					if (fragment.completedDialog.binding != null) {
						fragment.completedDialog.binding.setItemViewModel(model);
					}
				}
			}
			case 8 -> {
				var holder = (ValueHolder) value;
				var fragment = this.fragment;
				if (!holder.flag) {
					InteractionTutorial tutorialHelper = fragment.tutorialHelper;
					// Only state 7, which TutorialActionCallback kind 1 sets, returns to state 1
					// and has its showcase hidden.
					if (tutorialHelper.state == 7) {
						tutorialHelper.state = 1;
						CancelableTask showcase = tutorialHelper.loopShowcase;
						if (showcase != null) {
							showcase.hide();
							tutorialHelper.loopShowcase = null;
						}
					}
					holder.flag = true;
				}
			}
			case 9 -> {
				var holder = (ValueHolder) value;
				var fragment = this.fragment;
				TutorialActionCallback callback = new TutorialActionCallback(fragment, 1);
				if (!holder.flag) {
					callback.onResult(holder.value);
					holder.flag = true;
				}
			}
			case 10 -> {
				var holder = (ValueHolder) value;
				var fragment = this.fragment;
				if (!holder.flag) {
					int destination = (Integer) holder.value;
					fragment.navigate(new ActionTutorialFragmentSelf(destination));
					holder.flag = true;
				}
			}
			case 11 -> {
				var holder = (ValueHolder) value;
				var fragment = this.fragment;
				TutorialActionCallback callback = new TutorialActionCallback(fragment, 0);
				if (!holder.flag) {
					callback.onResult(holder.value);
					holder.flag = true;
				}
			}
			case 12 -> {
				var colors = (Pad.Color[]) value;
				var fragment = this.fragment;
				// The check comes before the old highlighter is stopped, so a mismatch leaves the
				// previous highlighter running.
				if (colors.length != fragment.padViews.length) {
					throw new RuntimeException("colors' length mismatch");
				}
				var highlighter = fragment.animationHelper;
				if (highlighter != null) {
					// Removing all handler callbacks stops the old highlight task before the new
					// highlighter posts its own.
					highlighter.handler.removeCallbacksAndMessages(null);
				}
				fragment.animationHelper = new PadColorHighlighter(colors, fragment.padViews);
			}
			case 13 -> {
				var fragment = this.fragment;
				boolean[] current = (boolean[]) value;
				if (current.length != fragment.padViews.length) {
					throw new RuntimeException("currents' length mismatch");
				}
				int i = 0;
				while (i < fragment.padViews.length) {
					fragment.padViews[i].padButton
							.setIsCurrent(current[i]);
					i++;
				}
			}
			default -> {
				var holder = (ValueHolder) value;
				var fragment = this.fragment;
				if (!holder.flag) {
					Integer index = (Integer) holder.value;
					// holder.value is the pad index to pulse and must be within padViews.
					fragment.padViews[index.intValue()].padButton.pulse();
					holder.flag = true;
				}
			}
		}
	}
}
