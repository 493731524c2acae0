package app.ui.listeners;

/** Stand-in: appcompat's MenuBuilder as the merged menu callbacks see it. */
public class MenuItemSource {
}
