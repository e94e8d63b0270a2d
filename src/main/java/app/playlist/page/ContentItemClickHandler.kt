package app.playlist.page

import app.playlist.PlayableContentPageItemClickedRequest
import app.rx.subscribeSingle
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview
import timber.log.Timber

internal class ContentItemClickHandler(
    private val viewModel: PlaylistPageViewModel,
) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(event: ContentItemClickedEvent) {
        // Before any page has loaded, an empty track list is sent instead of failing.
        val tracks = if (viewModel.playlistState.loadedItems.isPresent) {
            viewModel.playlistState.loadedItems.get()
        } else {
            emptyList()
        }
        val playlist = viewModel.currentPlaylist
        if (playlist != null) {
            val crumb = viewModel.analyticsBreadCrumb
            // Every loaded item must be a track, because any other type throws ClassCastException
            // here.
            val tracksList = tracks.map { it as ContentPreview.Track }
            // The cursor pointer is null while no page has loaded.
            val request = PlayableContentPageItemClickedRequest(
                event = event,
                analyticsBreadCrumb = crumb,
                playlist = playlist,
                tracks = tracksList,
                cursorPointer = viewModel.playlistState.page?.cursorPointer(),
                allItemsEverLoaded = viewModel.playlistState.allItemsLoaded
            )
            viewModel.libraryRepository.execute(request)
                .subscribeSingle(onError = ClickErrorHandler)
                .addDisposable(viewModel.disposables)
        } else {
            // Without a playlist the click is only logged, and no playback request is made.
            Timber.e("No value in playlist, when trying to start track from playlist?")
        }
    }
}
