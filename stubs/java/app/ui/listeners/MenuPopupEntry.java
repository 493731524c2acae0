package app.ui.listeners;

/** Stand-in: appcompat CascadingMenuPopup.CascadingMenuInfo (the menu shown at one level). */
public class MenuPopupEntry {
    public final MenuItemSource menu;
    public final int position;

    public MenuPopupEntry(MenuItemSource menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
