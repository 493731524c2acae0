/*
 * Binds TutorialInfo rows, using kind 1 of DiffCallback, into holders whose two pad views show the
 * tutorial's key. Each bind resets the holder's 12 pad flags, marks the indices listed in the key,
 * and gives the flags to the left or right view depending on the page. It clears the other view.
 */
package app.tutorial;

import app.databinding.TutorialItemBinding;
import app.databinding.TutorialPadsBinding;
import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.TutorialPadsView;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.TutorialInfo;
import cos.mos.cynelix.views.TutorialListFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import r0.C_2;
import r0.g0_2;

public final class TutorialListAdapter extends C_2 {
	
	// Drawable resource ids; index 0 has none
	public final static int[] padResIds = {0,
			R.drawable.grade_d,
			R.drawable.grade_c,
			R.drawable.grade_b,
			R.drawable.grade_a,
			R.drawable.grade_s};
	
	public final TutorialListFragment fragment;
	
	public TutorialListAdapter(final TutorialListFragment fragment) {
		super(new DiffCallback(1));
		this.fragment = fragment;
	}
	
	@Override public final void d(final g0_2 holder, final int position) {
		final TutorialListViewHolder h = (TutorialListViewHolder) holder;
		// The item comes from the adapter's current list at this position.
		final TutorialInfo i = (TutorialInfo) h.adapter.c.f.get(position);
		
		// set the tutorialInfo variable on the binding
		final TutorialItemBinding impl = (TutorialItemBinding) h.binding;
		impl.tutorialInfo = i;
		synchronized (impl) {
			impl.mDirtyFlags |= 1L;
		}
		impl.d(28);
		impl.r();
		
		// set pads from key: int[]
		final int[] key = i.getKey();
		
		// Holders are reused, so every flag is cleared first; otherwise pads from a previously
		// bound tutorial would stay lit.
		for (int n = 0; n < h.padStates.length; n++) {
			h.padStates[n] = false;
		}
		// Each key value is used as an index into the 12 flags, so it must be 0 to 11; a key of
		// {0, 5} lights pads 0 and 5, and a repeated value just sets the same flag again.
		for (final int k : key) {
			h.padStates[k] = true;
		}
		
		// set left or right
		
		h.binding.rightPadsView.setLocked(i.isLocked());
		h.binding.leftPadsView.setLocked(i.isLocked());
		
		// Only one side shows the key: page A uses the left view, and every other page uses the
		// right. The unused view is cleared and invalidated so it redraws empty.
		if (i.getPage() == Page.A) {
			final TutorialPadsView view = h.binding.rightPadsView;
			for (int n = 0; n < view.padStates.length; n++) {
				view.padStates[n] = false;
			}
			view.invalidate();
			h.binding.leftPadsView.setData(h.padStates);
		} else {
			h.binding.rightPadsView.setData(h.padStates);
			final TutorialPadsView view = h.binding.leftPadsView;
			for (int n = 0; n < view.padStates.length; n++) {
				view.padStates[n] = false;
			}
			view.invalidate();
		}
		
		h.binding.g();
	}
	
	@Override public final g0_2 f(@NonNull final ViewGroup parent, final int viewType) {
		final Context c = parent.getContext();
		final LayoutInflater inflater = LayoutInflater.from(c);
		final TutorialPadsBinding binding =
				(TutorialPadsBinding) androidx.databinding.k_2.l(inflater, R.layout.fragment_tutorial_list_item, parent, false, null);
		return new TutorialListViewHolder(this, binding);
	}
	
}
