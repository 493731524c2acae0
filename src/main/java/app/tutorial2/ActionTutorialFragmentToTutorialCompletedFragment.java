/*
 * Navigation action from the tutorial screen to the completed screen that carries a pack name. The
 * constructor rejects null, stores the name in a map, and getArguments, equals, hashCode and
 * toString all read it back from there.
 */
package app.tutorial2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.navigation.NavigationAction;

import cos.mos.cynelix.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionTutorialFragmentToTutorialCompletedFragment implements NavigationAction
{
	public final HashMap arguments;
	
	public ActionTutorialFragmentToTutorialCompletedFragment(@NonNull String packName)
	{
		this.arguments = new HashMap();
		// The annotation does not stop a null at runtime, so this check enforces it, and the map
		// is created before the check can throw.
		if (packName == null)
		{
			throw new IllegalArgumentException("Argument \"packName\" is marked as non-null but was passed a " + "null value.");
		}
		else
		{
			this.arguments.put("packName", packName);
		}
	}
	
	@SuppressWarnings("java:S1172")
	@NonNull
	@Override
	public Bundle getArguments()
	{
		Bundle result = new Bundle();
		if (arguments.containsKey("packName"))
		{
			// The key is always present after construction, so the name always reaches the Bundle.
			String packName = (String) this.arguments.get("packName");
			result.putString("packName", packName);
		}
		return result;
	}
	
	@NonNull
	public String getPackName()
	{
		return (String) this.arguments.get("packName");
	}
	
	@Override
	public int getActionId()
	{
		return R.id.action_tutorialFragment_to_tutorialCompletedFragment;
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
			ActionTutorialFragmentToTutorialCompletedFragment that = (ActionTutorialFragmentToTutorialCompletedFragment) object;
			if (this.arguments.containsKey("packName") != that.arguments.containsKey("packName"))
			{
				return false;
			}
			else
			{
				// Null-safe string comparison: two nulls count as equal, while a null paired with
				// a non-null name does not.
				if (this.getPackName() != null)
				{
					if (!this.getPackName().equals(that.getPackName()))
					{
						return false;
					}
				}
				else if (that.getPackName() != null)
				{
					return false;
				}
				
				return true;
			}
		}
		else
		{
			return false;
		}
	}
	
	public int hashCode()
	{
		int result = 1;
		// A null name contributes 0. Example: name "a" gives 31 * (31 + 97) = 3968, plus the
		// action id.
		result = 31 * result + (this.getPackName() != null ? this.getPackName().hashCode() : 0);
		result = 31 * result + this.getActionId();
		return result;
	}
	
	public String toString()
	{
		
		// Builds the text from getPackName rather than the map, so it matches what equals
		// compares.
		return "ActionTutorialFragmentToTutorialCompletedFragment(actionId=R.id.action_tutorialFragment_to_tutorialCompletedFragment){packName=" + this.getPackName() + "}";
	}
}
