package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Stand-in: appcompat CascadingMenuPopup (hover handler, the menus shown, the anchor and its
 * tree observer and layout listener). The app shows no cascading menu.
 */
public class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuPopupEntry> shownMenus = new ArrayList<>();
    public View shownAnchor;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public boolean isShowing() {
        return !shownMenus.isEmpty() && shownMenus.get(0).window.showing;
    }

    public void dismiss() {
        // Only clears flags and the list, while appcompat's CascadingMenuPopup dismisses each
        // shown popup window.
        for (MenuPopupEntry entry : shownMenus) entry.window.showing = false;
        shownMenus.clear();
    }
}
