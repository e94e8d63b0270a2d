/*
 * Serves as a track row's delete callback, removing that track from the view model's current list.
 */
package music.content_ui.edit_playlist

import app.presenter.ContentItemWithUniqueId
import music.content_api.contentItem.ContentPreview

class RemoveTrackAction(
    private val tracks: List<ContentItemWithUniqueId<ContentPreview.Track>>,
    private val track: ContentItemWithUniqueId<ContentPreview.Track>,
    private val viewModel: EditPlaylistViewModel
) : () -> Unit {
    override fun invoke() {
        // The index comes from the snapshot captured when the row was built but is applied to the
        // current list. A track missing from the snapshot changes nothing.
        val index = tracks.indexOfFirst { it.id == track.id }.takeIf { it != -1 }
        if (index != null) {
            viewModel.tracks.value?.toMutableList()?.let { list ->
                list.removeAt(index)
                viewModel.tracks.value = list
            }
        }
    }
}
