/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, on first access to the object.
 * It stores the method, or null when the runtime lacks it.
 */
package app.cynelix.exceptions

import java.lang.reflect.Method

object SuppressionMethodHolder {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods: Array<Method> = Throwable::class.java.methods

        // Throwable.addSuppressed(Throwable), if the platform has it.
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
