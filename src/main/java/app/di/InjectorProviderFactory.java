/*
 * Returns a new InjectorProvider on each get, with its index remapped.
 */
package app.di;

public final class InjectorProviderFactory implements K4.a_2 {
	public final MainComponent component;
	public final int caseIndex;

	public InjectorProviderFactory(MainComponent component, int index) {
		this.caseIndex = index;
		this.component = component;
	}

	@Override
	public final Object get() {
		// Example: 1 gives InjectorProvider index 2, which handles PackListFragment; any value
		// other than 0 or 1 gives index 1, which handles GridFragment.
		switch (caseIndex) {
			case 0:
				return new InjectorProvider(component, 0);
			case 1:
				return new InjectorProvider(component, 2);
			default:
				return new InjectorProvider(component, 1);
		}
	}
}
