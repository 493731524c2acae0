/*
 * Routes observed values to a TutorialCompletedFragment, with kind choosing the handling. Kinds 0
 * and 1 bind pack arrays, and 2 drives a download progress dialog. Kinds 3 to 5 handle ValueHolder
 * events once each, for navigation or for ad and download handling. Any other kind adds or removes
 * a confirm dialog. Dialog fields are created only when null and reset to null when removed, so
 * this code never creates a second dialog while one is stored.
 */
package app.tutorial2;

import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.lifecycle.E_2;

import app.bridge.DelegateAdapter;
import app.cynelix.TrackState;
import app.cynelix.ValueHolder;
import app.cynelix.core.AdController;
import app.nav.MessageEvent;
import app.packs.SlotState;
import app.work.cancel.AdHost;
import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.views.TutorialCompletedFragment;
import dialogs.ActionDialogFragment;
import dialogs.ProgressDialogFragment;

public final class TutorialCompletedObserver implements
		E_2 {
	public final TutorialCompletedFragment fragment;
	public final int kind;

	public TutorialCompletedObserver(TutorialCompletedFragment fragment,
			int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void d(Object value) {
		switch (this.kind) {
			case 0 -> {
				PackInfo[] packs = (PackInfo[]) value;
				fragment.binding.setPacks(packs);
			}
			case 1 -> {
				TrackState[] tracks = (TrackState[]) value;
				fragment.binding.setPackItems(tracks);
			}
			case 2 -> {
				SlotState info = (SlotState) value;
				var f = fragment;
				// A null SlotState calls W(false, false) on any download dialog and clears the
				// field; a non-null one creates the dialog when none is stored and then copies
				// version and dirty into downloadObserver.
				if (info == null) {
					if (f.downloadFragment != null) {
						f.downloadFragment.W(false, false);
						f.downloadFragment = null;
					}
				} else {
					var d = f.downloadFragment;
					var x = f.downloadObserver;
					if (d == null) {
						d = new ProgressDialogFragment();
						f.downloadFragment = d;
						d.viewModel = x;
						// viewModel always receives the state, while binding is updated only if it
						// already exists.
						if (d.binding != null) {
							d.binding.setState(x);
						}
						d = f.downloadFragment;
						d.listener = new AdHost(f, 28);
						d.b0(f.k(),
								"download");
					}
					((ObservableInt) x.primary).e(info.version);
					((ObservableBoolean) x.secondary).e(
							info.dirty);
				}
			}
			case 3 -> {
				var holder = (ValueHolder) value;
				// flag marks the holder handled, so a holder delivered again triggers nothing; it
				// is set even when the value is false.
				if (!holder.flag) {
					if ((Boolean) holder.value) {
						fragment.navigate(new MessageEvent(R.id.action_tutorialCompletedFragment_to_mainFragment));
						fragment.exitAnimationPending = true;
					}
					holder.flag = true;
				}
			}
			case 4 -> {
				var holder = (ValueHolder) value;
				if (!holder.flag) {
					if ((Boolean) holder.value) {
						fragment.navController.m(R.id.packsFragment, false);
					}
					holder.flag = true;
				}
			}
			case 5 -> {
				var holder = (ValueHolder) value;
				if (!holder.flag) {
					if ((Boolean) holder.value) {
						// With a video ad ready the downloader is suspended before the ad is
						// shown; otherwise it is only paused.
						if (AdController.hasVideoAdReady()) {
							fragment.tutorialViewModel.downloader.suspend();
							fragment.adController.showVideoAd();
						} else {
							fragment.tutorialViewModel.downloader.pause();
						}
					}
					holder.flag = true;
				}
			}
			default -> {
				var confirmed = (Boolean) value;
				var f = fragment;
				if (confirmed) {
					// A true value while a confirm dialog is stored does nothing, so repeated
					// trues never stack dialogs.
					if (f.confirmFragment == null) {
						f.confirmFragment = new ActionDialogFragment();
						f.confirmFragment.listener = new DelegateAdapter(f,
								23);
						f.confirmFragment.b0(f.k(), "confirm");
					}
				} else if (f.confirmFragment != null) {
					f.confirmFragment.W(false, false);
					f.confirmFragment = null;
				}
			}
		}
	}
}
