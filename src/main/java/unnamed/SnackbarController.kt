/*
 * Logs each message, then shows it on the attached SnackbarHostState. It returns null, logging a
 * failure, when no host state is set or when showing returns null.
 */
package unnamed

class SnackbarController {
    var hostState: SnackbarHostState? = null

    suspend fun showSnackbar(message: String): SnackbarData? {
        Logger.tag("SnackBarController")
        LogSink.log(message)
        val hostStateValue: SnackbarHostState = this.hostState?:run {
            Logger.fail("Snackbar HostState is not setup. ")
            return null
        }
        return hostStateValue.showSnackbar(SnackbarMessage(message)) ?: run {
            Logger.fail("Snackbar HostState is not setup. ")
            null
        }
    }
}
