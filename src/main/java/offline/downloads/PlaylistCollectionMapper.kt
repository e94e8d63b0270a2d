/*
 * Turns a picked playlist into a playlist collection that carries the add request's tracks, and
 * hands it to the toggler's playlist store.
 */
package offline.downloads

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** Stores the playlist with the request's tracks, not yet synced. */
internal class PlaylistCollectionMapper(
    private val toggler: OfflineToggleUseCase,
    private val request: DownloadPageForOfflineRequest.AddToOfflineCollections,
) : Function<ContentPreview.MyPlaylist, CompletableSource> {
    /**
     * The Completable returned is whatever toggler.playlistSource produces for the built
     * collection; the request's tracks are used as given, whatever tracks the playlist itself
     * holds.
     */
    override fun apply(playlist: ContentPreview.MyPlaylist): CompletableSource =
        toggler.playlistSource.map(DownloadableCollection.PlaylistsDownloadableCollection(playlist, request.tracks, false, null))
}
