/*
 * Turns a 1-based kind into a 0-based switch index: kind 1 gives 0, kind 3 gives 2.
 */
package util;

/**
 * The switch index of a ScheduledAction kind: kinds start at 1 (tap, hold press, hold release),
 * TutorialScheduler's cases at 0.
 */
public final class ActionKind {
    private ActionKind() {
    }

    public static int ordinal(int kind) {
        return kind - 1;
    }
}
