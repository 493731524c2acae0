/*
 * Keeps an optional packName string in a map and bases equality, hashing and text on it.
 */
package app.tutorial2;

import java.util.HashMap;

public final class TutorialCompletedFragmentArgs {
	public final HashMap args = new HashMap();

	public final String getPackName() {
		return (String) args.get("packName");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;
		TutorialCompletedFragmentArgs that = (TutorialCompletedFragmentArgs) object;
		// A missing key and a key mapped to null both read as null, so key presence is compared
		// first to tell them apart.
		if (args.containsKey("packName") != that.args.containsKey("packName"))
			return false;
		if (getPackName() != null ? !getPackName().equals(that.getPackName()) : that.getPackName() != null) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 1;
		// Key presence is ignored here, so objects without the key and with it mapped to null both
		// hash to 31.
		result = 31 * result + (getPackName() != null ? getPackName().hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "TutorialCompletedFragmentArgs{" +
				"packName=" + getPackName() +
				"}";
	}
}
