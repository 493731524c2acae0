/*
 * A single-method sink for one untyped result, which the implementer casts.
 */
package app.callback;

/**
 * Receives one result; TutorialActionCallback implements it for the tutorial screen's hint,
 * showcase and flash events.
 */
public interface ResultCallback {
    void onResult(Object result);
}
