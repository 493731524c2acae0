package widget;

/** Adapter: appcompat ActionMenuView.OnMenuItemClickListener under its merged name (onMenuItemClick). */
public interface MenuItemClickListener extends androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener {
}
