package E;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Adapter: R8 name of androidx.core.content.res.ResourcesCompat; c = getFont.
 */
public final class r_2 {
    private r_2() {
    }

    /** getFont. */
    public static Typeface c(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
