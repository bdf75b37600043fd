/*
 * A suspend lambda that sends one join-request decision for requestId through config.chatApi and
 * passes non-null response data to SyncUtils.applyResult with the config's handle and snackbar.
 * Null data is ignored. invoke builds a fresh copy through create, with p2 as the completion, and
 * runs it.
 */
package unnamed

class PollingJob(
    private val approve: Boolean,
    private val config: SyncConfig,
    private val requestId: Long,
    completion: Continuation?
) : SuspendLambda(
    arity = 2,
    completion = completion
), BinaryOp {

    override fun invokeSuspend(result: Any?): Any? = suspendBody {
        // When approve is false this calls cancelJoinRequest, and when true it calls
        // approveJoinRequest.
        val response = if (!approve) config.chatApi.cancelJoinRequest(requestId) else config.chatApi.approveJoinRequest(requestId)
        response.data?.let { SyncUtils.applyResult(config.handle, config.snackbar, it) }
        Unit
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        return PollingJob(approve, config, requestId, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation, p1) as PollingJob).invokeSuspend(Unit)
    }

}
