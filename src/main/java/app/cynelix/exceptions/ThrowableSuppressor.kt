/*
 * Records one throwable as suppressed by another through the reflected method, doing nothing when
 * that method is absent. Also creates default suppression handlers, and subclasses may override
 * both.
 */
package app.cynelix.exceptions

import suppression.DefaultSuppressionHandler
import suppression.SuppressionHandler

public open class ThrowableSuppressor {
    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    public open fun createHandler(): SuppressionHandler {
        return DefaultSuppressionHandler()
    }
}
