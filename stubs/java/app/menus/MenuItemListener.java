package app.menus;

/** Readable alias of appcompat's Toolbar.OnMenuItemClickListener (the looper's toolbar menu). */
public interface MenuItemListener extends widget.ToolbarItemClickListener {
}
