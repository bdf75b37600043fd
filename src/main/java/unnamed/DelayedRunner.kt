/*
 * A two-argument suspend lambda whose body only calls target.loadSource(). invoke builds a fresh
 * copy through create, with p2 as the completion, and runs it at once.
 */
package unnamed

internal class DelayedRunner(
    private val target: SourceOwner,
    completion: Continuation?,
    private val variant: Int
) : SuspendLambda(2, completion), BinaryOp {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation, p1) as DelayedRunner).invokeSuspend(
            Unit
        )
    }

    /**
     * Both branches build the same type and differ only in the stored variant. The value argument
     * is ignored.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (variant) {
            0 -> DelayedRunner(
                target, completion, 0
            ) as Continuation

            else -> {
                DelayedRunner(target, completion, 1) as Continuation
            }
        }
    }


    override fun invokeSuspend(result: Any?): Any? {
        target.loadSource()
        return Unit
    }


}
