package app.tutorial2;

import android.view.MenuItem;
import android.widget.NumberPicker;

import app.menus.MenuItemListener;

import app.cynelix.core.SegmentScheduler;
import app.cynelix.viewmodel2.PadEditorViewModel;
import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.views.LooperFragment;

import java.util.List;
import java.util.Set;

/** Listener bound to a LooperFragment. */
@SuppressWarnings("unused")
public final class LooperFragmentListener implements NumberPicker.OnValueChangeListener, MenuItemListener
{
	public final LooperFragment fragment;
	
	/**
	 * A new BPM from the picker goes to the looper; the toolbar's delete item removes the selected
	 * pad's loop.
	 */
	public LooperFragmentListener(LooperFragment fragment) { this.fragment = fragment; }

	/** The picker's values are BPM / 5 (its labels show them times 5). */
	@Override public final void onValueChange(NumberPicker picker, int oldValue, int newValue)
	{
		fragment.looperModel.packs.setBpm(newValue * 5);
	}

	/**
	 * Delete loop: the selected segment leaves every step (unless the looper is paused) and is
	 * enabled again; the delete is logged either way. Other items are not handled.
	 */
	@Override public final boolean onMenuItemClick(MenuItem item)
	{
		if (item.getItemId() != R.id.action_delete_loop)
		{
			return false;
		}
		PadEditorViewModel model = fragment.looperModel;
		Segment segment = model.currentSegment;
		SegmentScheduler store = model.packs;
		if (!store.paused)
		{
			store.commitPending();
			List<Set<Segment>> sets = store.getActiveSets();
			for (Set<Segment> set : sets)
			{
				set.remove(segment);
			}
			store.tempSegments.publish(sets);
			store.enableSegment(segment, true);
		}
		fragment.recorderFactory.logEvent("Loop", "Delete");
		return true;
	}
}
