/*
 * Serves only as a class key; its private constructor keeps instances from being made.
 */
package app.work;

/**
 * Class key under which the graph's injector maps hold the worker injector (AppComponent's
 * workerProvider, whose DisabledFactory refuses every instance). No instance is ever made.
 */
public final class PackScopeKey {
    private PackScopeKey() {
    }
}
