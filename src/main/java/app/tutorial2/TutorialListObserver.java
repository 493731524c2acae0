/*
 * Observer for the tutorial list screen that handles either a one-shot interstitial trigger or a
 * new list of tutorials, depending on kind.
 */
package app.tutorial2;

import androidx.lifecycle.Observer;

import app.cynelix.ValueHolder;

import cos.mos.cynelix.views.TutorialListFragment;

import java.util.List;

/** Observer for TutorialListFragment; the kind selects what an observed value does. */
public final class TutorialListObserver implements Observer
{
	public final int kind;
	public final TutorialListFragment fragment;
	
	public TutorialListObserver(TutorialListFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}
	
	@Override public final void onChanged(Object event)
	{
		switch (kind)
		{
			case 0:
				ValueHolder holder = (ValueHolder) event;
				TutorialListFragment fragment = this.fragment;
				fragment.getClass();
				// The holder's flag marks the event as used, so only the first delivery acts and
				// later redeliveries of the same holder are ignored.
				if (!holder.flag)
				{
					Boolean completed = (Boolean) holder.value;
					// The interstitial is requested only if "playTutorialShown" is already true; a
					// missing key counts as false.
					if (fragment.tutorialHelper.preferences.getBoolean("playTutorialShown", false))
					{
						fragment.itemViewModel.showInterstitial(0);
					}
					holder.flag = true;
				}
				break;
			default:
				List tutorials = (List) event;
				// The whole list replaces the adapter's items on every change.
				this.fragment.tutorialAdapter.setItems(tutorials);
				break;
		}
	}
}
