/*
 * Holds one record row and drives its expand and collapse. bind sets the record and state and
 * snaps the height to the collapsed or expanded size from selectedPosition. createAnimators builds
 * the animated version of the same change: height and action-button alpha move together, and the
 * listeners made once in the constructor are reused by every set. PadAdapter stores the running
 * set in animator and cancels it before starting another.
 */
package app.tutorial;

import anim.ViewFadeListener;
import app.databinding.RecordItemBaseBinding;
import app.databinding.RecordItemBinding;
import app.cynelix.TrackEntry;
import entity.LogEntry;
import r0.g0_2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import cos.mos.cynelix.R;

public final class PadViewHolder extends g0_2 {
	public final PadAdapter adapter;
	public final RecordItemBaseBinding binding;
	
	public final ViewFadeListener sizeListener;
	public final ViewFadeListener alphaListener;
	
	public final AlphaAnimatorListener showListener;
	public final AlphaAnimatorListener hideListener;
	
	public AnimatorSet animator;
	
	public PadViewHolder(final PadAdapter adapter, @NonNull final RecordItemBaseBinding binding) {
		super(binding.o);
		this.adapter = adapter;
		this.binding = binding;
		
		// bind this holder to the layout's holder variable
		final RecordItemBinding impl = (RecordItemBinding) binding;
		// The binding must be a RecordItemBinding at runtime for this cast and the presenter
		// assignment to work.
		impl.presenter = this;
		synchronized (impl) {
			impl.dirtyFlags |= 0x100L;
		}
		impl.d(30);
		impl.r();
		
		// The rename, share and delete views are held weakly and shared by the alpha update
		// listener and both end listeners.
		final List<WeakReference<View>> views = Arrays.asList(
				new WeakReference<>(binding.renameAction.o),
				new WeakReference<>(binding.shareAction.o),
				new WeakReference<>(binding.deleteAction.o)
		);
		this.sizeListener = new ViewFadeListener(binding.o);
		this.alphaListener = new ViewFadeListener(views, 1);
		this.showListener = new AlphaAnimatorListener(views, true);
		this.hideListener = new AlphaAnimatorListener(views, false);
	}
	
	public final void bind(final int position) {
		final TrackEntry e = (TrackEntry) this.adapter.c.f.get(position);
		this.binding.setRecord((LogEntry) e.item);
		this.binding.setItem(e.state);
		
		final View view = this.binding.o;
		// With selectedPosition at -1, no position matches, so every row gets the collapsed
		// height.
		final int resId = this.adapter.selectedPosition == position
				? R.dimen.record_item_height_expanded
				: R.dimen.record_item_height;
		final int py = view.getContext().getResources().getDimensionPixelSize(resId);
		view.getLayoutParams().height = py;
		view.requestLayout();
		
		this.binding.g();
	}
	
	public final AnimatorSet createAnimators(boolean show) {
		final Resources r = this.binding.o.getContext().getResources();
		final int sizeMin = r.getDimensionPixelSize(R.dimen.record_item_height);
		final int sizeMax = r.getDimensionPixelSize(R.dimen.record_item_height_expanded);
		final int duration = r.getInteger(R.integer.record_item_anim_duration);
		// Integer division rounds down, so an odd duration such as 301 gives a half of 150.
		final int durationHalf = duration / 2;
		
		final ValueAnimator sizeAnimator, alpha;
		
		// When showing, the height grows over the full duration while the actions fade in over the
		// second half; for example, with a duration of 300 the alpha runs from 150 to 300 ms. When
		// hiding, they fade out over the first 150 ms as the row shrinks.
		if (show) {
			sizeAnimator = ValueAnimator.ofInt(sizeMin, sizeMax).setDuration(duration);
			alpha = ValueAnimator.ofFloat(0f, 1f).setDuration(durationHalf);
		} else {
			sizeAnimator = ValueAnimator.ofInt(sizeMax, sizeMin).setDuration(duration);
			alpha = ValueAnimator.ofFloat(1f, 0f).setDuration(durationHalf);
		}
		
		if (show) {
			alpha.setStartDelay(durationHalf);
		}
		
		sizeAnimator.addUpdateListener(this.sizeListener);
		alpha.addUpdateListener(this.alphaListener);
		
		final AnimatorSet set = new AnimatorSet();
		set.playTogether(sizeAnimator, alpha);
		// Only the end listener for the chosen direction is attached.
		set.addListener(show ? this.showListener : this.hideListener);
		return set;
	}
	
}
