/**
 * Stand-in for an R8-merged library class: ActionTask uses it as the Facebook SDK's utility for the
 * current locale (app/thread's classes also extend it as their base).
 */
package core;

import java.util.Locale;

public class FatalErrors {
    public static Locale currentLocale() {
        return Locale.getDefault();
    }
}
