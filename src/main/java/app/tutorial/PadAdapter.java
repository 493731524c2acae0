/*
 * Shows TrackEntry records as rows, creating PadViewHolder instances and updating them either
 * fully or by payload. The payload path lets a content change or a selection change update a row
 * without a full rebind. It also animates rows that are expanding or collapsing when
 * selectedPosition moves.
 */
package app.tutorial;

import app.databinding.RecordItemBaseBinding;
import app.cynelix.TrackEntry;
import app.tutorial2.PackListFragment;
import entity.LogEntry;
import r0.C_2;
import r0.g0_2;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.List;
import cos.mos.cynelix.R;

public final class PadAdapter extends C_2 {
	
	/**
	 * Both payloads are plain marker objects matched by identity (==) in e, never by equals.
	 */
	public final static Object bindPayload = new Object();
	public final static Object selectPayload = new Object();
	public final PackListFragment fragment;
	// -1 when no item is selected
	public int selectedPosition = -1;
	
	public PadAdapter(final PackListFragment fragment) {
		// Kind 0 makes the differ compare TrackEntry rows and attach bindPayload to changed ones.
		super(new DiffCallback(0));
		this.fragment = fragment;
	}
	
	@MainThread
	@Override public final void d(@NonNull final g0_2 holder, final int position) {
		((PadViewHolder) holder).bind(position);
	}
	
	@MainThread
	@Override public final void e(@NonNull final g0_2 holder, final int position,
	                              @NonNull final List payloads) {
		
		final PadViewHolder holder2 = (PadViewHolder) holder;
		
		// With no payload, the whole row is rebound, including its height.
		if (payloads.isEmpty()) {
			holder2.bind(position);
			return;
		}
		
		for (final Object payload : payloads) {
			
			// Updates the record and state only, leaving the height and any running animation
			// untouched.
			if (payload == PadAdapter.bindPayload) {
				final LogEntry r = (LogEntry) ((TrackEntry) holder2.adapter.c.f.get(position)).item;
				holder2.binding.setRecord(r);
				holder2.binding.setItem(((TrackEntry) holder2.adapter.c.f.get(position)).state);
				holder2.binding.g();
			}
			
			if (payload == PadAdapter.selectPayload) {
				// The selected row animates open and every other row animates closed. Any running
				// set is cancelled first so two sets never drive the same views, and the new set
				// is stored so it can be cancelled later.
				if (position == holder2.adapter.selectedPosition) {
					if (holder2.animator != null) {
						holder2.animator.cancel();
					}
					final AnimatorSet set = holder2.createAnimators(true);
					set.start();
					holder2.animator = set;
				} else {
					if (holder2.animator != null) {
						holder2.animator.cancel();
					}
					final AnimatorSet set = holder2.createAnimators(false);
					set.start();
					holder2.animator = set;
				}
			}
		}
	}
	
	@Override public final g0_2 f(@NonNull final ViewGroup parent, final int viewType) {
		final Context c = parent.getContext();
		final LayoutInflater inflater = LayoutInflater.from(c);
		final RecordItemBaseBinding binding =
				(RecordItemBaseBinding) androidx.databinding.k_2.l(inflater, R.layout.record_item, parent, false, null);
		return new PadViewHolder(this, binding);
	}
	
	/**
	 * Cancelling and nulling the animator here means later code finds no stale animation on this
	 * holder.
	 */
	@Override public final void g(@NonNull final g0_2 holder) {
		final PadViewHolder h = (PadViewHolder) holder;
		if (h.animator != null) {
			h.animator.cancel();
			h.animator = null;
		}
	}
}
