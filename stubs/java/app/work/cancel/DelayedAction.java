package app.work.cancel;

import app.ui.listeners.MenuItemData;
import app.ui.listeners.MenuItemSource;
import app.ui.listeners.MenuPopupEntry;

/**
 * Stand-in: appcompat's delayed submenu-open runnable of the cascading popup (owner, next menu,
 * item, menu). The app shows no cascading menu.
 */
public class DelayedAction implements Runnable {
    public final Object owner;
    public final MenuPopupEntry next;
    public final MenuItemData item;
    public final MenuItemSource menu;

    public DelayedAction(Object owner, MenuPopupEntry next, MenuItemData item, MenuItemSource menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    /**
     * Does nothing, unlike appcompat's runnable, which closes the next menu and runs the item.
     */
    @Override
    public void run() {
    }
}
