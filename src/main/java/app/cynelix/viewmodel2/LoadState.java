/*
 * States of the pack list load: LOADING, then LOADED or FAILED.
 */
package app.cynelix.viewmodel2;

public enum LoadState {
    LOADING,
    LOADED,
    FAILED
}
