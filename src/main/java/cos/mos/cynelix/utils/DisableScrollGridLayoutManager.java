/*
 * Vertical scrolling is allowed only when canScroll and GridLayoutManager both allow it.
 */
package cos.mos.cynelix.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class DisableScrollGridLayoutManager extends GridLayoutManager {
    /**
     * Always true, so canScrollVertically() just returns the superclass result.
     */
    public final boolean canScroll = true;

    public DisableScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }

    /**
     * Delegates with null attributes and zero style values.
     */
    public DisableScrollGridLayoutManager(Context context) {
        this(context, null, 0, 0);
    }
}
