/*
 * Two tap callbacks; ClickRelay calls previous() for action 0 and next() for any other action.
 */
package app.tutorial;

public interface StepHandler {
    void previous();

    void next();
}
