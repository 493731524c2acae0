package app.tutorial2;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.cynelix.viewmodel2.CyneLixBaseViewModel;
import app.navigation.NavigationAction;
import app.tutorial.PadAdapter;

import java.util.List;

/**
 * Shows messages and runs navigation actions coming from a view model, or fills an adapter and toggles an
 * empty view; the kind selects which.
 */
public final class LiveDataObserver implements Observer
{
	public final int kind;
	public final Object owner;
	public final Object target;
	
	/**
	 * For kinds 0 and 1, owner must be a NavigationFragment and target a CyneLixBaseViewModel. For
	 * other kinds, owner must be a PadAdapter and target a View.
	 */
	public LiveDataObserver(Object owner, int kind, Object target)
	{
		this.kind = kind;
		this.owner = owner;
		this.target = target;
	}
	
	@Override public void onChanged(Object event)
	{
		switch (kind)
		{
			// Each message is shown once, then the LiveData is reset to null. The null delivered
			// by that reset reaches the else branch and does nothing.
			case 0:
				String message = (String) event;
				NavigationFragment fragment = (NavigationFragment) owner;
				if (message != null)
				{
					Toast.makeText(fragment.l(), message, Toast.LENGTH_SHORT).show();
					((CyneLixBaseViewModel) target).messageText.setValue(null);
				}
				else
				{
					fragment.getClass();
				}
				break;
			// Same one-shot pattern as kind 0: navigate, then reset the event to null.
			case 1:
				NavigationAction dialogEvent = (NavigationAction) event;
				fragment = (NavigationFragment) owner;
				if (dialogEvent != null)
				{
					fragment.navigateToAction(dialogEvent);
					((CyneLixBaseViewModel) target).dialogEvents.setValue(null);
				}
				else
				{
					fragment.getClass();
				}
				break;
			default:
				List tutorials = (List) event;
				((PadAdapter) owner).setItems(tutorials);
				// An empty list shows the target view; any item hides it.
				int visibility = tutorials.isEmpty() ? View.VISIBLE : View.GONE;
				((View) target).setVisibility(visibility);
				break;
		}
	}
}
