package androidx.appcompat.widget.r8;

import android.content.Context;

import widget.ToolbarItemClickListener;

/**
 * Adapter: appcompat's Toolbar with the R8 fields its merged callbacks read: Q = the menu host
 * helper (a = it handled the item), S = the item click listener, k = the menu view.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHost Q = new MenuHost();
    public ToolbarItemClickListener S;
    public ActionMenuView k;

    public Toolbar(Context context) {
        super(context);
    }

    /** androidx.core MenuHostHelper: a() = a menu provider handled the item. */
    public static final class MenuHost {
        public boolean a() {
            // Always false in this stub; androidx MenuHostHelper returns true when a menu provider
            // handles the item.
            return false;
        }
    }
}
