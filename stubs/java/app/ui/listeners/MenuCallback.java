package app.ui.listeners;

import android.view.MenuItem;

/** Stand-in: appcompat MenuBuilder.Callback under its merged name. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuItemSource menu, MenuItem item);

    void onMenuModeChange(MenuItemSource menu);
}
