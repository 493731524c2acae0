/*
 * Attribute id arrays for reading styled attributes, each mixing raw framework attribute ids with
 * navigation library attributes. A value's index in its array is the index used to read it back
 * from the resulting TypedArray, so reordering entries would shift every read that follows.
 */
package app.styles2;

public abstract class StyleableAttrs {
    /**
     * Eleven entries; the leading framework id also appears at index 1 of iconAttrs.
     */
    public static final int[] layoutAttrs = new int[]{
            16842960, androidx.navigation.common.R.attr.destination, androidx.navigation.common.R.attr.enterAnim, androidx.navigation.common.R.attr.exitAnim, androidx.navigation.common.R.attr.launchSingleTop, androidx.navigation.common.R.attr.popEnterAnim, androidx.navigation.common.R.attr.popExitAnim, androidx.navigation.common.R.attr.popUpTo, androidx.navigation.common.R.attr.popUpToInclusive, androidx.navigation.common.R.attr.popUpToSaveState, androidx.navigation.common.R.attr.restoreState
    };

    public static final int[] viewAttrs = new int[]{
            16842755, 16843245, androidx.navigation.common.R.attr.argType, androidx.navigation.common.R.attr.nullable
    };

    public static final int[] itemAttrs = new int[]{
            16844014, androidx.navigation.common.R.attr.action, androidx.navigation.common.R.attr.mimeType, androidx.navigation.common.R.attr.uri
    };

    public static final int[] tagAttrs = new int[]{
            androidx.navigation.common.R.attr.startDestination
    };

    public static final int[] iconAttrs = new int[]{
            16842753, 16842960, androidx.navigation.common.R.attr.route
    };
}
