/*
 * Groups the API, the reloadable SourceOwner and the snackbar for join-request actions;
 * applyResult finishes an action by calling loadSource on the owner.
 */
package unnamed

/** Something that loads its data again on request. */
fun interface SourceOwner {
    fun loadSource()
}

/** What a join-request action needs: the API, the list to reload and where to report. */
class SyncConfig(@JvmField val chatApi: ChatApi, @JvmField val handle: SourceOwner, @JvmField val snackbar: SnackbarController)

object SyncUtils {
    /** After a request was approved or cancelled, the list is loaded again. */
    @JvmStatic
    fun applyResult(handle: SourceOwner, snackbar: SnackbarController, result: Any) {
        handle.loadSource()
    }
}
