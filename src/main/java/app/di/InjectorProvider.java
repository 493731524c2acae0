/*
 * Picks, by a fixed index, which fragment type to check and which ScreenMembersInjector index to
 * return.
 */
package app.di;

import app.tutorial2.GridFragment;
import app.tutorial2.PackListFragment;
import app.tutorial2.PadsFragment;

public final class InjectorProvider implements k4.a_2 {
	public final MainComponent component;
	public final int caseIndex;

	public InjectorProvider(MainComponent component, int index) {
		this.caseIndex = index;
		this.component = component;
	}

	@Override
	public final k4.b_2 a(Object fragment) {
		// 0 checks PadsFragment, 1 checks GridFragment, and any other value checks
		// PackListFragment. A wrong type throws ClassCastException, and null throws
		// NullPointerException from getClass.
		switch (caseIndex) {
			case 0:
				((PadsFragment)fragment).getClass();
				return new ScreenMembersInjector(component, 0);
			case 1:
				((GridFragment)fragment).getClass();
				return new ScreenMembersInjector(component, 1);
		}
		((PackListFragment)fragment).getClass();
		return new ScreenMembersInjector(component, 2);
	}
}
