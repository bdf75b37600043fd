// Stand-in for Kotlin's internal CombinedContext (not usable from source): an element in front of
// the rest of a coroutine context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Equality is by identity here; Kotlin's CombinedContext equals any context with the same
 * elements.
 */
class CombinedContext(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return if (rest === left) this else if (rest === EmptyCoroutineContext) element else CombinedContext(element, rest)
    }
}
