/*
 * Navigation action from the tutorial list to a single tutorial, carrying its "index". The
 * constructor always stores the index, getArguments turns it into a Bundle for the navigator, and
 * equals, hashCode and toString compare and print that same value.
 */
package app.tutorial2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.navigation.NavigationAction;

import cos.mos.cynelix.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionTutorialListFragmentToTutorialFragment implements NavigationAction
{
	public final HashMap arguments;
	
	public ActionTutorialListFragmentToTutorialFragment(int index)
	{
		this.arguments = new HashMap();
		// The int is autoboxed to Integer, which the casts below depend on.
		this.arguments.put("index", index);
	}
	
	@SuppressWarnings("java:S1172")
	@NonNull
	@Override
	public Bundle getArguments()
	{
		
		// A fresh Bundle is made on each call, so callers can change it without touching this
		// action.
		Bundle result = new Bundle();
		if (arguments.containsKey("index"))
		{
			int index = (Integer) this.arguments.get("index");
			result.putInt("index", index);
		}
		
		return result;
	}
	
	public int getIndex()
	{
		// Unboxes the stored Integer; the key always exists here, so this does not hit a null.
		return (Integer) this.arguments.get("index");
	}
	
	@Override
	public int getActionId()
	{
		return R.id.action_tutorialListFragment_to_tutorialFragment;
	}
	
	@SuppressWarnings("java:S1172")
	public boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}
		else if (object != null && this.getClass() == object.getClass())
		{
			ActionTutorialListFragmentToTutorialFragment that = (ActionTutorialListFragmentToTutorialFragment) object;
			// With the key always set, both sides match here, and the result rests on the index
			// comparison.
			if (this.arguments.containsKey("index") != that.arguments.containsKey("index"))
			{
				return false;
			}
			
			return this.getIndex() == that.getIndex();
		}
		else
		{
			return false;
		}
	}
	
	public int hashCode()
	{
		
		int result = 1;
		// Example: index 0 gives 31 * 31 = 961, plus the action id.
		result = 31 * result + this.getIndex();
		result = 31 * result + this.getActionId();
		return result;
	}
	
	public String toString()
	{
		
		return "ActionTutorialListFragmentToTutorialFragment(actionId=R.id.action_tutorialListFragment_to_tutorialFragment){index=" + this.getIndex() + "}";
	}
}
