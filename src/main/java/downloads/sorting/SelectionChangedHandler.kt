/*
 * Observer callback that reloads the tracks on every selection-mode change, whatever the value.
 */
package downloads.sorting

class SelectionChangedHandler(private val viewModel: MyDownloadedTracksViewModel) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        viewModel.loadTracks()
    }
}
