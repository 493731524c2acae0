/*
 * Navigation action that takes the tutorial screen back to itself with an "index" argument. The
 * constructor always stores the index, getArguments copies it into a Bundle, and equals, hashCode
 * and toString all read it back from the same map.
 */
package app.tutorial2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.navigation.NavigationAction;

import cos.mos.cynelix.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionTutorialFragmentSelf implements NavigationAction
{
	/**
	 * Keyed only by "index", holding a boxed Integer; the constructor always fills it.
	 */
	public final HashMap arguments;
	
	public ActionTutorialFragmentSelf(int index)
	{
		this.arguments = new HashMap();
		this.arguments.put("index", index);
	}
	
	@SuppressWarnings("java:S1172")
	@NonNull
	@Override
	public Bundle getArguments()
	{
		Bundle result = new Bundle();
		if (arguments.containsKey("index"))
		{
			// Unboxing a null value would throw, but the constructor guarantees the key is
			// present.
			int index = (Integer) this.arguments.get("index");
			result.putInt("index", index);
		}
		return result;
	}
	
	public int getIndex()
	{
		return (Integer) this.arguments.get("index");
	}
	
	@Override
	public int getActionId()
	{
		return R.id.action_tutorialFragment_self;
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
			ActionTutorialFragmentSelf that = (ActionTutorialFragmentSelf) object;
			if (this.arguments.containsKey("index") != that.arguments.containsKey("index"))
			{
				return false;
			}
			// Both sides always contain the key, so the check above passes and only the int values
			// decide.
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
		// Example: index 2 gives 31 * (31 + 2) = 1023, plus the action id.
		result = 31 * result + this.getIndex();
		result = 31 * result + this.getActionId();
		return result;
	}
	
	public String toString()
	{
		return "ActionTutorialFragmentSelf(actionId=R.id.action_tutorialFragment_self){index=" + this.getIndex() + "}";
	}
}
