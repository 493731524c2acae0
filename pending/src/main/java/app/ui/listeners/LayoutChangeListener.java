/*
 * Keeps a popup in step with its anchor on every global layout pass. Kind selects the target: 0 is
 * a CascadingPopup, 1 a ShowablePopup, 2 a spinner, and anything else a SpinnerDropdown. A popup
 * whose anchor is gone or hidden is dismissed; otherwise it is shown again so it tracks the new
 * layout.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.b_2;

import compat.ViewSupport;

import java.util.ArrayList;

import widget.SpinnerDropdown;
import widget.ViewTreeCompat;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final int kind;
	public final Object target;

	public LayoutChangeListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onGlobalLayout() {
		switch (this.kind) {
			case 0 -> {
				final CascadingPopup menuPopup = (CascadingPopup) target;
				if (menuPopup.isShowing()) {
					final ArrayList<MenuPopupEntry> entries = menuPopup.shownMenus;
					// Only the first entry's modal flag counts, and modal menus are left alone.
					if (entries.size() > 0 && !entries.get(0).window.modal) {
						final View anchor = menuPopup.shownAnchor;
						if (anchor == null || !anchor.isShown()) {
							menuPopup.dismiss();
						}
						else {
							for (final MenuPopupEntry entry : entries) {
								// Every shown level is shown again, so nested menus follow the
								// anchor as well.
								entry.window.show();
							}
						}
					}
				}
			}
			case 1 -> {
				final ShowablePopup showablePopup = (ShowablePopup) target;
				if (showablePopup.isShowing()) {
					if (showablePopup.popupWindow.modal) {
						return;
					}
					final View anchor = showablePopup.shownAnchor;
					if (anchor == null || !anchor.isShown()) {
						showablePopup.dismiss();
					}
					else {
						showablePopup.popupWindow.show();
					}
				}
			}
			case 2 -> {
				final b_2 spinner = (b_2) target;
				// Runs once per registration, because the listener removes itself below after the
				// first layout.
				if (!spinner.getInternalPopup().a()) {
					spinner.b();
				}
				final ViewTreeObserver observer = spinner.getViewTreeObserver();
				if (observer != null) {
					// API 16 and up use the compat helper; older releases only have
					// removeGlobalOnLayoutListener.
					if (Build.VERSION.SDK_INT >= 16) {
						ViewTreeCompat.removeLayoutListener(observer, this);
					}
					else {
						observer.removeGlobalOnLayoutListener(this);
					}
				}
			}
			default -> {
				final SpinnerDropdown popup = (SpinnerDropdown) target;
				final View anchor = popup.spinner;
				// getGlobalVisibleRect returns false when the spinner is fully clipped, and it
				// also fills popup.visibleRect.
				if (!ViewSupport.isAttachedToWindow(anchor) || !anchor.getGlobalVisibleRect(popup.visibleRect)) {
					popup.dismiss();
				}
				else {
					// Content width is measured again before showing, so the dropdown fits the
					// current items.
					popup.computeContentWidth();
					popup.show();
				}
			}
		}
	}
}
