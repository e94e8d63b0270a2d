/*
 * Observer callback that reloads the track list on every search-query change, whatever the value.
 */
package downloads.sorting

class QueryChangedHandler(private val viewModel: MyDownloadedTracksViewModel) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        viewModel.loadTracks()
    }
}
