package widget;

/** Adapter: appcompat Toolbar.OnMenuItemClickListener under its merged name (onMenuItemClick). */
public interface ToolbarItemClickListener extends androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
}
