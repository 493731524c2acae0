/*
 * Both methods have defaults, so a screen overrides only the one it handles; if it overrides
 * neither, a press ends in an empty method.
 */
package app.cynelix;

/**
 * A screen that MainActivity tells about every back press (MainActivity.backPressListeners).
 * MainFragment names its handler onTutorialFinished, TutorialFragment onBackPressed; the
 * activity calls onBackPressed, which hands on to onTutorialFinished unless overridden.
 */
public interface BackPressListener {
    default void onBackPressed() {
        onTutorialFinished();
    }

    default void onTutorialFinished() {
    }
}
