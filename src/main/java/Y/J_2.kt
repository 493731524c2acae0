package Y

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the captured transform on the captured value.
class J_2(
    val l: suspend (Any?) -> Any?,
    val m: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope is unused; the result is l applied to m.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return l(m)
    }
}
