/*
 * Creates a new InjectorFactory2 over the shared component on every get, with a variant chosen
 * from this one.
 */
package app.di;

public class FactoryProvider implements K4.a_2 {
  public final int variant;

  public final ComponentImpl component;

  public FactoryProvider(ComponentImpl component, int variant) {
    this.variant=variant;
    this.component = component;
  }

  @Override
  public final Object get() {
      // Variants are not passed through: 1 maps to 2, and any other nonzero value maps to 1.
      switch (variant) {
          case 0:
              return new InjectorFactory2(component, 0);
          case 1:
             return new InjectorFactory2(component, 2);
          default:
              return new InjectorFactory2(component, 1);
      }
  }
}
