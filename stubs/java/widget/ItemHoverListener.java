package widget;

import app.ui.listeners.MenuItemData;
import app.ui.listeners.MenuItemSource;

/** Stand-in: appcompat MenuItemHoverListener under its merged name. */
public interface ItemHoverListener {
    void onItemHoverEnter(MenuItemSource menu, MenuItemData item);

    void onItemHoverExit(MenuItemSource menu, MenuItemData item);
}
