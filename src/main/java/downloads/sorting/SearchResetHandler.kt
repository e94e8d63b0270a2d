/*
 * On false, leaves search mode and navigates back; true is ignored.
 */
package downloads.sorting

class SearchResetHandler(private val viewModel: MyDownloadedTracksViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            viewModel.isSearchMode = false
            viewModel.navigator.navigateBack()
        }
    }
}
