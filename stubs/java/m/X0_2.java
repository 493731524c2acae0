package m;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Adapter: R8 name of androidx.appcompat.widget.ThemeUtils: c = getThemeAttrColor,
 * b = getDisabledThemeAttrColor, d = getThemeAttrColorStateList; the state sets b = disabled,
 * c = focused, d = pressed, e = checked, f_3 = empty (ThemeUtils keeps these package-private).
 */
public final class X0_2 {
    public static final int[] b = {-android.R.attr.state_enabled};
    public static final int[] c = {android.R.attr.state_focused};
    public static final int[] d = {android.R.attr.state_pressed};
    public static final int[] e = {android.R.attr.state_checked};
    public static final int[] f_3 = new int[0];

    private X0_2() {
    }

    /** getThemeAttrColor. */
    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    /** getDisabledThemeAttrColor. */
    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    /** getThemeAttrColorStateList. */
    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
