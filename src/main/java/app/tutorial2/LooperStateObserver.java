/*
 * Mirrors looper state into a LooperFragment's views, with kind picking which stream this observer
 * handles. Kinds 0, 1, 8 and the default walk the twelve pads on each page, with page A shown in
 * the left pads and page B in the right. Kinds 2, 3, 4 and 9 update the beat indicator of each pad
 * row, while 5, 6 and 7 set the tempo picker and the pad colours.
 */
package app.tutorial2;

import androidx.lifecycle.Observer;

import app.databinding.BeatIndicatorBinding;

import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.views.LooperFragment;

import java.util.Set;

/** Observer that mirrors the looper state in the views of a LooperFragment; the kind selects the state. */
public final class LooperStateObserver implements Observer
{
	public final int kind;
	public final LooperFragment fragment;
	
	public LooperStateObserver(LooperFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}
	
	@Override public final void onChanged(Object event)
	{
		switch (kind)
		{
			case 0:
				Set<Segment> enabledSegments = (Set<Segment>) event;
				// Twelve pads per page; each pad loops only if its segment is in the set.
				for (int i = 0; i < 12; i++)
				{
					LooperFragment looper = fragment;
					looper.leftPads.get(i).button.setLooping(enabledSegments.contains(Segment.fromPageAndId(Page.A, i)));
					looper.rightPads.get(i).button.setLooping(enabledSegments.contains(Segment.fromPageAndId(Page.B, i)));
				}
				
				LooperFragment looper = fragment;
				break;
			case 1:
				// Each pad whose segment is in the set flashes once, and the others stay as they
				// are.
				enabledSegments = (Set<Segment>) event;
				looper = fragment;
				for (int i = 0; i < 12; i++)
				{
					if (enabledSegments.contains(Segment.fromPageAndId(Page.A, i)))
					{
						looper.leftPads.get(i).button.flash();
					}
					if (enabledSegments.contains(Segment.fromPageAndId(Page.B, i)))
					{
						looper.rightPads.get(i).button.flash();
					}
				}
				break;
			case 2:
				Pad.Color color = (Pad.Color) event;
				for (BeatIndicatorBinding binding : fragment.padRows)
				{
					binding.beatIndicator.setColor(color);
				}
				break;
			case 3:
				Boolean isPaused = (Boolean) event;
				for (BeatIndicatorBinding binding : fragment.padRows)
				{
					binding.beatIndicator.setPaused(isPaused);
				}
				break;
			case 4:
				Integer selectedPad = (Integer) event;
				// A repeated value is skipped. Example: moving from 2 to 5 marks row 5 current,
				// clears row 2, and stores 5.
				if (fragment.selectedPad != selectedPad)
				{
					fragment.padRows.get(selectedPad).beatIndicator.setCurrent(true);
					// -1 means no row was current yet, so there is nothing to clear.
					if (fragment.selectedPad != -1)
					{
						fragment.padRows.get(fragment.selectedPad).beatIndicator.setCurrent(false);
					}
					fragment.selectedPad = selectedPad;
				}
				break;
			case 5:
				Integer newBpm = (Integer) event;
				// The tempo control counts in steps of 5 bpm
				if (newBpm % 5 != 0)
				{
					throw new IllegalArgumentException("illegal bpm " + newBpm);
				}
				// Example: 120 bpm sets picker value 24, while 122 fails the check above.
				fragment.binding.numberPicker.setValue(newBpm / 5);
				break;
			case 6:
				Pad[] pads = (Pad[]) event;
				LooperFragment.setPadColors(pads, fragment.leftPads);
				break;
			case 7:
				pads = (Pad[]) event;
				LooperFragment.setPadColors(pads, fragment.rightPads);
				break;
			case 8:
				Segment segment = (Segment) event;
				LooperFragment looper2 = fragment;
				// Selecting the segment that is already selected does nothing; otherwise the new
				// pad is highlighted before the old one is cleared.
				if (!segment.equals(looper2.selectedSegment))
				{
					if (segment.page == Page.A)
					{
						looper2.leftPads.get(segment.id).button.setIsHighlighted(true);
					}
					else
					{
						looper2.rightPads.get(segment.id).button.setIsHighlighted(true);
					}
					Segment segment1 = looper2.selectedSegment;
					// On the first selection there is no previous segment to unhighlight.
					if (segment1 != null)
					{
						if (segment1.page == Page.A)
						{
							looper2.leftPads.get(segment1.id).button.setIsHighlighted(false);
						}
						else
						{
							looper2.rightPads.get(segment1.id).button.setIsHighlighted(false);
						}
					}
					looper2.selectedSegment = segment;
				}
				break;
			case 9:
				// Rows whose index is in the set are marked and all other rows are unmarked, so no
				// stale mark survives.
				Set<Integer> activeRows = (Set<Integer>) event;
				for (int i = 0; i < fragment.padRows.size(); i++)
				{
					if (activeRows.contains(i))
					{
						fragment.padRows.get(i).beatIndicator.setMarked(true);
					}
					else
					{
						fragment.padRows.get(i).beatIndicator.setMarked(false);
					}
				}
				break;
			default:
				boolean[] segmentStates = (boolean[]) event;
				looper2 = fragment;
				for (int i = 0; i < 12; i++)
				{
					boolean segmentA = segmentStates[android.support.v4.media.session.a_2.v(Page.A, i)];
					// A pad whose array entry is false shows as looping-paused.
					looper2.leftPads.get(i).button.setLoopingPaused(!segmentA);
				}
				for (int i = 0; i < 12; i++)
				{
					boolean segmentB = segmentStates[android.support.v4.media.session.a_2.v(Page.B, i)];
					looper2.rightPads.get(i).button.setLoopingPaused(!segmentB);
				}
				break;
		}
	}
}
