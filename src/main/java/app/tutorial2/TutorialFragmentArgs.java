/*
 * Holds tutorial-screen arguments in a map keyed by "index", and equality, hashing and printing
 * all read that key back.
 */
package app.tutorial2;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class TutorialFragmentArgs
{
	public final HashMap arguments;
	
	public TutorialFragmentArgs()
	{
		this.arguments = new HashMap();
	}
	
	public int getIndex()
	{
		// Requires "index" to be present, because unboxing a missing (null) value throws
		// NullPointerException.
		return (int) this.arguments.get("index");
	}
	
	@SuppressWarnings("java:S1206")
	public boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}
		else if (object != null && this.getClass() == object.getClass())
		{
			TutorialFragmentArgs that = (TutorialFragmentArgs) object;
			if (this.arguments.containsKey("index") != that.arguments.containsKey("index"))
			{
				return false;
			}
			
			// If both maps lack the key, the check above passes and this call throws.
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
		result = 31 * result + this.getIndex();
		return result;
	}
	
	public String toString()
	{
		
		return "TutorialFragmentArgs{index=" + this.getIndex() + "}";
	}
}
