package cos.mos.cynelix.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class DisableScrollGridLayoutManager extends GridLayoutManager {
    /**
     * Always true, so e() just returns the superclass result.
     */
    public final boolean canScroll = true;

    public DisableScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean e() {
        return canScroll && super.e();
    }

    public DisableScrollGridLayoutManager() {
    }
}
