/*
 * Passes list scrolling straight to ListViewCompat.scrollListBy.
 */
package autoscroll;

import android.widget.ListView;

/** Adapter: androidx.core ListViewCompat.scrollListBy. */
public final class ListScrollCompat {
    private ListScrollCompat() {
    }

    public static void scrollListBy(ListView list, int y) {
        androidx.core.widget.ListViewCompat.scrollListBy(list, y);
    }
}
