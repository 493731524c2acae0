/*
 * Static helpers for ripple colors: picking a state color with boosted alpha, replacing a null
 * color list, and testing state sets. The state arrays are Android attribute sets;
 * ensureDefaultColor uses ENABLED_PRESSED_STATES.
 */
package app.drawable;

import android.R;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColorUtils {
    public static final String TAG = RippleColorUtils.class.getSimpleName();
    
    public static final boolean isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final int[] ENABLED_PRESSED_STATES = {R.attr.state_enabled, R.attr.state_pressed};
    public static final int[] HOVERED_FOCUSED_STATES = {R.attr.state_hovered, R.attr.state_focused};
    public static final int[] FOCUSED_STATES = {R.attr.state_focused};
    public static final int[] HOVERED_STATES = {R.attr.state_hovered};
    public static final int[] STATE_PRESSED_SET = {R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATES = {R.attr.state_selected, R.attr.state_pressed};
    public static final int[] SELECTED_HOVERED_FOCUSED_STATES = {R.attr.state_selected, R.attr.state_hovered, R.attr.state_focused};
    public static final int[] SELECTED_FOCUSED_STATES = {R.attr.state_selected, R.attr.state_focused};
    public static final int[] SELECTED_HOVERED_STATES = {R.attr.state_selected, R.attr.state_hovered};
    public static final int[] SELECTED_STATES = {R.attr.state_selected};

    /**
     * Reads the list's color for stateSet, falling back to its default, and returns 0 for a null
     * list. On Lollipop and later, the alpha is doubled and capped at 255, and the color and that
     * alpha are passed to F.a_2.d. Example: alpha 96 becomes 192, and alpha 200 becomes 255.
     */
    public static int getBoostedColor(ColorStateList colorStateList, int[] stateSet) {
        int defaultColor = colorStateList != null ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor()) : 0;
        if (isLollipopOrLater) {
            defaultColor = F.a_2.d(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
        }
        return defaultColor;
    }

    /**
     * A null list becomes a transparent one. Otherwise the list is returned as given. On API 22 to
     * 27 a warning is logged when its default color is fully transparent but its
     * enabled-and-pressed color is not.
     */
    public static ColorStateList ensureDefaultColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 22 && sdkInt <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATES, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    /**
     * Returns true only when stateSet holds state_enabled and at least one of focused, pressed or
     * hovered. Example: {enabled, pressed} gives true, while {pressed} or {enabled} alone give
     * false, as does an empty set.
     */
    public static boolean isEnabledInteractive(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasInteractive = false;
        for (int state : stateSet) {
            if (state == R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == R.attr.state_focused || state == R.attr.state_pressed || state == R.attr.state_hovered) {
                hasInteractive = true;
            }
        }
        return hasEnabled && hasInteractive;
    }
}
