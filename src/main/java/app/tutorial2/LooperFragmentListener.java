package app.tutorial2;

import app.controls.ValueChangeListener;
import app.menus.MenuItemListener;

import cos.mos.cynelix.views.LooperFragment;

/** Listener bound to a LooperFragment. */
@SuppressWarnings("unused")
public final class LooperFragmentListener implements ValueChangeListener, MenuItemListener
{
	public final LooperFragment fragment;
	
	/**
	 * Only keeps the fragment; it overrides no method of either interface.
	 */
	public LooperFragmentListener(LooperFragment fragment) { this.fragment = fragment; }
}
