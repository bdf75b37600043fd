// Stand-in for the Kotlin compiler's coroutine-lambda internals (SuspendLambda and the function
// types it implements), which are not usable from Kotlin source.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Continuation = kotlin.coroutines.Continuation<Any?>

/**
 * A two-argument function, as a suspending lambda with a receiver is at run time; implementers
 * write it as invoke or under its short name g.
 */
interface BinaryOp : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)

    fun g(p1: Any?, p2: Any?): Any? = invoke(p1, p2)
}

/**
 * A suspending lambda: [create] binds a copy to its caller's continuation, [invokeSuspend] runs the
 * body and returns its result or COROUTINE_SUSPENDED, and resuming runs the body again.
 */
abstract class SuspendLambda(val arity: Int, val completion: Continuation?) : Continuation {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(completion: Continuation, value: Any?): Continuation

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        // Unlike Kotlin's BaseContinuationImpl, this resumes the completion directly, without
        // releasing an intercepted continuation or unwinding a chain of completions in a loop.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }

    /** Runs a suspending body for this lambda's completion: its result, or COROUTINE_SUSPENDED. */
    fun suspendBody(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(checkNotNull(completion))
}
