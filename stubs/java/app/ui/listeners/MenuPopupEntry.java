package app.ui.listeners;

/** Stand-in: appcompat CascadingMenuPopup.CascadingMenuInfo (the window and menu shown at one level). */
public class MenuPopupEntry {
    public final MenuItemSource menu;
    public final int position;
    public final Window window = new Window();

    public MenuPopupEntry(MenuItemSource menu, int position) {
        this.menu = menu;
        this.position = position;
    }

    /** MenuPopupWindow: modal, show. */
    public static class Window {
        public boolean modal;
        public boolean showing;

        public void show() {
            // Only sets the flag, while appcompat's MenuPopupWindow puts a popup on screen.
            showing = true;
        }
    }
}
