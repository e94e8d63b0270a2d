/*
 * Hands a load failure to trackPageViewResult, then clears the refreshing flag.
 */
package mytracks.ui

class ErrorHandler(
    private val viewModel: MyTracksViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.trackPageViewResult(error)
        viewModel.isRefreshing.value = false
    }
}
