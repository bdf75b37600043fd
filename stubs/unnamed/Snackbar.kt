// Stand-in for the material snackbar host: it keeps the snackbar being shown.
package unnamed

class SnackbarMessage(@JvmField val message: String)

class SnackbarData(@JvmField val visuals: SnackbarMessage)

class SnackbarHostState {
    @Volatile
    var currentSnackbarData: SnackbarData? = null

    /**
     * Returns at once, while material's showSnackbar suspends until the snackbar is dismissed.
     */
    suspend fun showSnackbar(message: SnackbarMessage): SnackbarData? {
        val data = SnackbarData(message)
        currentSnackbarData = data
        return data
    }
}
