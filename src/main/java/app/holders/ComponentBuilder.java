/*
 * Snapshots the twelve provider and component references of a ComponentImpl into plain fields, one
 * per slot with the same name, so another ComponentImpl can be assembled from them.
 */
package app.holders;

import app.di.ComponentImpl;

/**
 * The twelve slots of a ComponentImpl, copied from one (ComponentImpl.createBuilder) so that
 * ComponentImpl(ComponentBuilder) can build another from them. Nothing calls either.
 */
public final class ComponentBuilder {
    public Object appComponent;
    public Object beggarAlarmProvider;
    public Object fragmentProvider;
    public Object looperProvider;
    public Object mainActivityProvider;
    public Object packsProvider;
    public Object personalProvider;
    public Object preferenceProvider;
    public Object tutorialListProvider;
    public Object tutorialProvider;
    public Object viewModelProvider;
    public Object workerProvider;

    /**
     * Only references are copied, so the builder and the source component share the same provider
     * objects, and state inside a provider is seen by both. A new slot in ComponentImpl needs a
     * field and a line here too, or the rebuilt component gets null there.
     */
    public ComponentBuilder(ComponentImpl component) {
        this.appComponent = component.appComponent;
        this.beggarAlarmProvider = component.beggarAlarmProvider;
        this.fragmentProvider = component.fragmentProvider;
        this.looperProvider = component.looperProvider;
        this.mainActivityProvider = component.mainActivityProvider;
        this.packsProvider = component.packsProvider;
        this.personalProvider = component.personalProvider;
        this.preferenceProvider = component.preferenceProvider;
        this.tutorialListProvider = component.tutorialListProvider;
        this.tutorialProvider = component.tutorialProvider;
        this.viewModelProvider = component.viewModelProvider;
        this.workerProvider = component.workerProvider;
    }
}
