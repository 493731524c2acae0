/*
 * Turns a fragment instance into a new SwitchingInjector for the shared component, with the
 * injector id set by this factory's variant.
 */
package app.di;

import app.tutorial2.GridFragment;
import app.tutorial2.PackListFragment;
import app.tutorial2.PadsFragment;

public final class InjectorFactory2 implements k4.a_2 {
  public final int variant;

  public final ComponentImpl component;

  public InjectorFactory2(ComponentImpl component, int variant) {
    this.variant=variant;
    this.component = component;
  }

  @Override
  public final k4.b_2 a(Object input) {
      // Each branch rejects a null or mistyped instance before creating the injector.
      switch (variant) {
          case 0:
              ((PadsFragment) input).getClass();
              return new SwitchingInjector(component, /* id= */ 0);
          case 1:
              ((GridFragment) input).getClass();
              return new SwitchingInjector(component, /* id= */ 1);
          // Any variant other than 0 or 1 lands here, so a variant of 5 behaves like 2 and yields
          // a PackListFragment injector with id 2.
          default:
              ((PackListFragment) input).getClass();
              return new SwitchingInjector(component, /* id= */ 2);
    }
  }
}
