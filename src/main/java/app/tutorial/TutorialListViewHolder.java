/*
 * Holds one tutorial list row, with 12 pad flags filled by TutorialListAdapter.d. One shared
 * type-0 ClickListener on both the title and the row root opens the tutorial at this row.
 */
package app.tutorial;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.databinding.TutorialPadsBinding;
import r0.g0_2;

@SuppressLint("ClickableViewAccessibility")
public final class TutorialListViewHolder extends g0_2 {
	public final TutorialListAdapter adapter;
	public final TutorialPadsBinding binding;
	public final boolean[] padStates = new boolean[12];
	
	public TutorialListViewHolder(final TutorialListAdapter adapter, @NonNull final TutorialPadsBinding binding) {
		super(binding.o);
		this.adapter = adapter;
		this.binding = binding;
		
		final ClickListener ii = new ClickListener(this, 0);
		this.binding.titleText.setOnClickListener(ii);
		this.binding.o.setOnClickListener(ii);
	}
	
}
