/*
 * Keeps one AppComponent, given at construction, in a final field.
 */
package app.di;

public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent appComponent) {
        this.component = appComponent;
    }
}
