package Y

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class D_2(
    val a: Mutex,
    val b: Ref.BooleanRef,
    val c: Ref.ObjectRef<Any?>,
    val d: L_2,
) {

    // Applies the transform under the lock while initialization is still running and writes a changed result.
    suspend fun a(transform: suspend (Any?) -> Any?): Any? {
        a.lock()
        try {
            if (b.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = transform(c.element)
            // An equal result skips d.j entirely.
            if (newData != c.element) {
                // d.j runs before the field is set, so if it throws, the old value stays current.
                d.j(newData)
                c.element = newData
            }
            return c.element
        } finally {
            a.unlock()
        }
    }
}
