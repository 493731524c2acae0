/*
 * Handles clicks for many screens and dialogs through one View.OnClickListener whose behaviour is
 * chosen by the integer type fixed at construction. The constructor pairs that type with a target
 * object, and onClick casts the target to the class that branch expects, so a mismatched pair
 * fails with a ClassCastException on the first click. Branches either close a dialog, step the
 * fragment's navController, or open a tutorial from the list.
 */
package app.tutorial;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.TutorialInfo;
import cos.mos.cynelix.views.LooperFragment;
import cos.mos.cynelix.views.PersonalFragment;
import cos.mos.cynelix.views.PreferenceFragment;
import cos.mos.cynelix.views.TutorialFragment;
import cos.mos.cynelix.views.TutorialListFragment;

import app.cynelix.ValueHolder;
import app.cynelix.viewmodel2.HomeViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.tutorial2.ActionTutorialListFragmentToTutorialFragment;
import app.tutorial2.PackListFragment;
import dialogs.LoadingDialogFragment;
import dialogs.MessageDialogFragment;
import dialogs.ProgressDialogFragment;
import dialogs.SimpleDialogFragment;

import java.util.List;

public final class ClickListener implements View.OnClickListener {
	
	/**
	 * Arrow cases never fall through, so each click runs exactly one branch.
	 */
	public final int type;
	public final Object target;
	
	public ClickListener(final Object target, int type) {
		this.type = type;
		this.target = target;
	}
	
	@SuppressLint("NonConstantResourceId")
	@Override public final void onClick(final View v) {
		switch (this.type) {
		
			// Only the dialog's listener is cancelled here; the dialog itself is not closed by
			// this branch.
			case 2 -> {
				final ProgressDialogFragment d = (ProgressDialogFragment) this.target;
				if (d.listener != null) {
					d.listener.cancel();
				}
			}
			
			case 0 -> {
				final TutorialListViewHolder m = (TutorialListViewHolder) this.target;
				//called to open the tutorial
				
				final TutorialListFragment f = m.adapter.fragment;
				// The value from m.d() is used as the index into the recentPacks list to pick the
				// clicked tutorial.
				final int p = m.d();
				final HomeViewModel viewModel = f.listViewModel;
				final TutorialInfo info = (TutorialInfo) ((List) viewModel.recentPacks.d()).get(p);
				// A locked tutorial returns early, so featuredPacks is not updated and no
				// navigation happens.
				if (info.isLocked()) {return;}
				if (info.getIndex() <= 4) {
					viewModel.loader.getClass();
				}
				// featuredPacks is set to a ValueHolder wrapping TRUE before navigating, so its
				// observers see the change before the tutorial screen opens.
				viewModel.featuredPacks.j(new ValueHolder(Boolean.TRUE));
				viewModel.navigate(new ActionTutorialListFragmentToTutorialFragment(info.getIndex()));
			}
			
			case 7 -> {
				final PersonalFragment f = (PersonalFragment) this.target;
				f.navController.l();
			}
			case 8 -> {
				final PreferenceFragment f = (PreferenceFragment) this.target;
				f.navController.l();
			}
			case 6 -> {
				final LooperFragment f = (LooperFragment) this.target;
				f.navController.l();
			}
			
			case 4 -> {
				final MessageDialogFragment f = (MessageDialogFragment) this.target;
				f.W(false, false);
			}
			
			// The recorder is released only while phase is 4; moving phase to 5 stops a repeated
			// click from releasing it again, and the dialog closes in either case.
			case 3 -> {
				final LoadingDialogFragment f = (LoadingDialogFragment) this.target;
				final RecorderViewModel viewModel = (RecorderViewModel) f.listener.binding;
				if (viewModel.phase == 4) {
					viewModel.naming.j(Boolean.FALSE);
					viewModel.recorder.release();
					viewModel.phase = 5;
				}
				f.W(false, false);
			}
			
			case 1 -> {
				final SimpleDialogFragment f = (SimpleDialogFragment) this.target;
				f.W(false, false);
			}
			
			case 5 -> {
				final Dialog d = (Dialog) this.target;
				d.dismiss();
			}
			
			// Navigates away first and then logs a "Record"/"NoRecordClick" event through the
			// fragment's soundPlayer.
			case 9 -> {
				final PackListFragment f = (PackListFragment) this.target;
				f.navigateToAction(new m0.a_2(R.id.action_personalFragment_to_mainFragment));
				f.soundPlayer.trackEvent("Record", "NoRecordClick");
			}
			
			// Where default sits in the switch does not affect matching: any type not listed, such
			// as 11 or -1, treats the target as a TutorialListFragment.
			default -> {
				final TutorialListFragment f = (TutorialListFragment) this.target;
				f.navController.l();
			}
			
			case 10 -> {
				final TutorialFragment f = (TutorialFragment) this.target;
				// showNext runs before navController.l(), so the helper advances while this
				// fragment is still current.
				f.tutorialHelper.showNext();
				f.navController.l();
			}
		}
	}
}
