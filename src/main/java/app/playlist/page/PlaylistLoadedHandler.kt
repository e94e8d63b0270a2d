/*
 * Applies a loaded page result: records a public page view, sets loading to true, publishes the
 * items, stores the preview, keeps the cache time as a double in startTimeMillis, and enables the
 * page.
 */
package app.playlist.page

import playlist.page.PlaylistPageResult
import playlist.PlaylistType

internal class PlaylistLoadedHandler(
    private val viewModel: PlaylistPageViewModel,
) : (PlaylistPageResult) -> Unit {
    override fun invoke(data: PlaylistPageResult) {
        viewModel.viewPage(viewModel.playlistLink, PlaylistType.PUBLIC)
        viewModel.setLoading(true)
        viewModel.tracksLiveData.value = data.items
        viewModel.currentPlaylist = data.preview
        viewModel.startTimeMillis = data.cacheTime.toDouble()
        viewModel.isEnabled = true
    }
}
