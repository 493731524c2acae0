/*
 * Margin-aware layout params for a ChipGroup's children, built from XML attributes, copied from
 * other params, or with defaults.
 */
package chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipGroupLayoutParams extends ViewGroup.MarginLayoutParams {
    public ChipGroupLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChipGroupLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ChipGroupLayoutParams() {
        // -2 is WRAP_CONTENT, so a default child wraps its content in both width and height.
        super(-2, -2);
    }
}
