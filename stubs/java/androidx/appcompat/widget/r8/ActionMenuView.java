package androidx.appcompat.widget.r8;

import android.content.Context;

import app.ui.listeners.MenuCallback;
import widget.MenuItemClickListener;
import widget.MenuPopupHelper;

/**
 * Adapter: appcompat's ActionMenuView with the R8 fields its merged callbacks read:
 * K = the item click listener, F = the menu builder callback, D = the overflow popup helper.
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuItemClickListener K;
    public MenuCallback F;
    public MenuPopupHelper D;

    public ActionMenuView(Context context) {
        super(context);
    }
}
