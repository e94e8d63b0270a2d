/*
 * Publishes one track-list result to the view model and returns its tracks. Tracks are set before
 * selectedIds because the selectedIds change recomputes emptyState, which reads the tracks.
 */
package downloads.sorting

import app.listitem.ListItem
import tracks.TrackListResult

class ResultApplier(private val viewModel: MyDownloadedTracksViewModel, private val result: TrackListResult) : () -> List<ListItem> {
    override fun invoke(): List<ListItem> {
        viewModel.downloadedTracks.value = result.tracks
        viewModel.selectedIds.value = result.selectedIds
        return result.tracks
    }
}
