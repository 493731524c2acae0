/*
 * Click handler for one looper row that toggles the fragment's selected segment in that row's set.
 * Each change commits pending work, edits the list of active sets, and emits it again. Removing a
 * segment also calls enableSegment with false, and nothing happens while the scheduler is paused.
 */
package app.tutorial2;

import android.view.View;

import app.cynelix.core.SegmentScheduler;
import app.cynelix.viewmodel2.PadEditorViewModel;

import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.views.LooperFragment;

import java.util.List;
import java.util.Set;

/** Adds the selected segment to this row's set, or removes it when it is already there. */
public final class LooperSegmentClickListener implements View.OnClickListener
{
	public final LooperFragment fragment;
	/**
	 * Position in the active-sets list that this row's clicks edit.
	 */
	public final int index;
	
	public LooperSegmentClickListener(LooperFragment fragment, int index)
	{
		this.fragment = fragment;
		this.index = index;
	}
	
	@SuppressWarnings("UnnecessaryLocalVariable")
	@Override public final void onClick(View v)
	{
		PadEditorViewModel looperModel = fragment.looperModel;
		Segment selectedSegment = looperModel.currentSegment;
		Page page = selectedSegment.page;
		int id = selectedSegment.id;
		SegmentScheduler scheduler = looperModel.packs;
		// While paused, clicks are ignored and no set changes.
		if (!scheduler.paused)
		{
			// A new Segment is built for the lookup, so membership depends on Segment equality
			// rather than identity.
			if (((Set) scheduler.getActiveSets().get(index)).contains(Segment.fromPageAndId(page, id)))
			{
				if (!scheduler.paused)
				{
					// Pending changes are committed before the sets are read, so the edit applies
					// to the latest state.
					scheduler.commitPending();
					Segment segment = Segment.fromPageAndId(page, id);
					List segments = scheduler.getActiveSets();
					((Set) segments.get(index)).remove(segment);
					// The whole edited list is re-emitted so that observers see the removal.
					scheduler.tempSegments.emit(segments);
					
					// Only removal calls enableSegment; adding a segment leaves it as it is.
					scheduler.enableSegment(segment, false);
				}
			}
			else
			{
				if (!scheduler.paused)
				{
					scheduler.commitPending();
					List segments = scheduler.getActiveSets();
					((Set) segments.get(index)).add(Segment.fromPageAndId(page, id));
					scheduler.tempSegments.emit(segments);
				}
			}
		}
	}
}
