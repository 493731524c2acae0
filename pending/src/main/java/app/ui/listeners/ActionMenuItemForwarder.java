/*
 * Lets a drag that starts on an action-bar item or on the overflow button carry on into that
 * item's popup. The kind field decides which it is, and every method casts owner to match.
 * getPopup finds the popup to forward into. onForwardingStarted opens that popup, and
 * onForwardingStopped closes it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

import widget.ActionPopupCallback;
import widget.ForwardingListener;
import widget.MenuBarPresenter;
import widget.MenuItemHost;

/**
 * Forwards drag gestures from an action menu item (kind 0) or the overflow button (kind 1) to its popup.
 */
public final class ActionMenuItemForwarder extends ForwardingListener {
	/**
	 * 0 means owner is an ActionMenuItemView; any other value, which the second constructor sets
	 * to 1, means owner is a MenuItemHost.
	 */
	public final int kind;
	public final View owner;

	public ActionMenuItemForwarder(ActionMenuItemView view) {
		super(view);
		this.kind = 0;
		this.owner = view;
	}

	/**
	 * Touches are tracked on anchor, while item is kept as owner so its presenter can be reached
	 * later.
	 */
	public ActionMenuItemForwarder(MenuItemHost item, View anchor) {
		super(anchor);
		this.kind = 1;
		this.owner = item;
	}

	@Override
	public final ShowableMenu getPopup() {
		return switch (this.kind) {
			case 0 -> {
			ItemPopupCallback callback = ((ActionMenuItemView) owner).v;
			final PopupImpl popup;
			// Yields null when the view has no callback or when the presenter has no action button
			// popup.
			yield callback != null && (popup = ((ActionPopupCallback) callback).presenter.actionButtonPopup) != null ? popup.getPopup() : null;
			}
			default -> {
				MenuBarPresenter presenter = ((MenuItemHost) owner).presenter;
				yield presenter.overflowPopup ==
					null ? null : presenter.overflowPopup.getPopup();
			}
		};
	}

	@Override
	public final boolean onForwardingStarted() {
		return switch (this.kind) {
			case 0 -> {
				ActionMenuItemView itemView = (ActionMenuItemView) this.owner;
				// The item must be invoked first; forwarding starts only if the popup it opens is
				// then showing.
				if (itemView.t != null && itemView.t.invokeItem(itemView.q)) {
					ShowableMenu popup = this.getPopup();
					yield popup != null && popup.isShowing();
				}
				else {
					yield false;
				}
		    }
			default -> {
				MenuItemHost item = (MenuItemHost) this.owner;
				// Reports started without checking that the overflow menu actually appeared.
				item.presenter.showOverflowMenu();
				yield true;
			}
		};
	}

	@Override
	public boolean onForwardingStopped() {
		return switch (kind) {
			case 1 -> {
				final MenuBarPresenter presenter = ((MenuItemHost) owner).presenter;
				// An open request is still pending, so the overflow menu stays.
				if (presenter.pendingOpenRunnable != null) {
					yield false;
				}
				presenter.hideOverflowMenu();
				yield true;
			}
			default -> super.onForwardingStopped();
		};
	}
}
