/*
 * Removes a popup's global layout listener when the anchor view leaves its window, then
 * unregisters itself. With kind 0 the owner is a CascadingPopup; with any other kind it is a
 * ShowablePopup. Attaching does nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
	public final int kind;
	public final PopupMenuBase owner;

	public AttachStateListener(PopupMenuBase owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onViewAttachedToWindow(final View view) {
		switch (this.kind) {
			default -> onAttachStub(view);
		};
	}

	@Override
	public final void onViewDetachedFromWindow(final View view) {
		switch (this.kind) {
			case 0 -> {
				final CascadingPopup menuPopup = (CascadingPopup) owner;
				final ViewTreeObserver observer = menuPopup.treeObserver;
				if (observer != null) {
					// A dead ViewTreeObserver throws on removal, so the view's current observer is
					// fetched and stored before the removal.
					if (!observer.isAlive()) {
						menuPopup.treeObserver = view.getViewTreeObserver();
					}
					menuPopup.treeObserver.removeGlobalOnLayoutListener(menuPopup.globalLayoutListener);
				}
				// One-shot: once removed, later detaches of this view no longer reach this
				// listener.
				view.removeOnAttachStateChangeListener(this);
			}
			default -> {
				final ShowablePopup popup = (ShowablePopup) owner;
				final ViewTreeObserver observer = popup.treeObserver;
				if (observer != null) {
					if (!observer.isAlive()) {
						popup.treeObserver = view.getViewTreeObserver();
					}
					popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
				}
				view.removeOnAttachStateChangeListener(this);
			}
		}
	}

	private void onAttachStub(View view) {

	}

	private void onDetachStub(View view) {

	}
}
