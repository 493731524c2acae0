package app.ui.listeners;

/** Stand-in: appcompat's MenuItemImpl as the hover callbacks see it. */
public class MenuItemData {
}
