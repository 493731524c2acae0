package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Stand-in: appcompat CascadingMenuPopup (hover handler, the menus shown). */
public class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuPopupEntry> shownMenus = new ArrayList<>();
}
