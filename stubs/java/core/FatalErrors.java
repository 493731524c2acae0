/**
 * Stand-in for an R8-merged library class: ActionTask uses it as the Facebook SDK's utility for the
 * current locale (app/thread's classes also extend it as their base).
 */
package core;

import java.util.Locale;

public class FatalErrors {
    public FatalErrors() {
    }

    /** The merged base's constructor: kind tags which merged class it is (app.thread's pass 14); unused. */
    public FatalErrors(int kind) {
    }

    public static Locale currentLocale() {
        return Locale.getDefault();
    }
}
