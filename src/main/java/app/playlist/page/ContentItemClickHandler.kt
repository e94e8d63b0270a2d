/*
 * Turns a content item click on the playlist page into a request carrying the event, the current
 * playlist, the loaded tracks and the paging state, then passes it to the view model's
 * libraryRepository. The returned stream is subscribed on the main thread with the standard error
 * consumer and added to the view model's disposables. When no playlist is set, nothing is sent and
 * an error is logged.
 */
package app.playlist.page

import app.playlist.PlayableContentPageItemClickedRequest
import app.disposable.addTo as addDisposable
import app.rx.standardErrorConsumer as ClickErrorHandler
import app.rx.subscribeCompletableOnMainThread as subscribeSingle
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview
import timber.log.Timber

internal class ContentItemClickHandler(
    private val viewModel: PlaylistPageViewModel,
) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(event: ContentItemClickedEvent) {
        // If no items are loaded yet, an empty track list is sent instead.
        val tracks = if (viewModel.playlistState.loadedItems().isPresent) {
            viewModel.playlistState.loadedItems().get()
        } else {
            emptyList()
        }
        val playlist = viewModel.currentPlaylist
        if (playlist != null) {
            val crumb = viewModel.analyticsNavigationBreadCrumb
            // Each loaded item is cast to a track, so any other kind throws ClassCastException
            // here.
            val tracksList = tracks.map { it as ContentPreview.Track }
            val request = PlayableContentPageItemClickedRequest(
                contentItemClickedEvent = event,
                analyticsNavigationBreadCrumb = crumb,
                contentPreview = playlist,
                loadedTracks = tracksList,
                endCursor = viewModel.playlistState.currentPage()?.cursorPointer(),
                allItemsLoaded = viewModel.playlistState.endReached()
            )
            // endCursor above is null when there is no current page.
            viewModel.libraryRepository.map(request)
                .subscribeSingle(onError = ::ClickErrorHandler)
                .addDisposable(viewModel.disposables)
        } else {
            Timber.e("No value in playlist, when trying to start track from playlist?")
        }
    }
}
