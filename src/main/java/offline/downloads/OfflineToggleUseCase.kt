/*
 * Starts an offline toggle for a page's content. It checks the preview kind, reads whether the
 * playlist is already present and hands that flag to OfflineToggleMapper. The fields are internal
 * so the mapper can reach the repository, the loaders and the playlist store.
 */
package offline.downloads

import app.favourites2.AddFavouriteRequestHandler
import io.reactivex.rxjava3.core.Single
import app.library.favourites.ContentFavouriteUseCase
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest
import app.playlists.mine.MyPlaylistMapper
import app.sync.StatusProvider
import app.tracking.TrackingEventSink

class OfflineToggleUseCase internal constructor(
    internal val repository: IOfflineCollectionsRepository,
    internal val playlistSource: CollectionStore,
    internal val albumSource: AddFavouriteRequestHandler,
    internal val albumLoader: ContentFavouriteUseCase,
    internal val preferenceStore: MyPlaylistMapper,
    @JvmField internal val slowPlaylistLookup: StatusProvider,
    private val analytics: TrackingEventSink,
): DownloadToggleCommand {

    override fun toggleDownload(download: Any): Single<*> {
        download as DownloadPageForOfflineRequest
        // The content link id serves as the playlist id for both the presence check and the
        // delete.
        val id = download.preview.contentLink.id
        
        // Only the two playlist preview kinds pass; any other throws right away, before a Single
        // is built.
        when (download.preview) {
            is ContentPreview.Playlist -> {}
            is ContentPreview.MyPlaylist -> {}
            else -> throw IllegalStateException("Only albums and playlists are supported to be toggled for downloads in this part of the code")
        }

        val source = repository.isPlaylistPresent(id)
        val mapper = OfflineToggleMapper(download, this, id)
        
        // The mapper runs only when the presence Single emits, so nothing is toggled until the
        // result is subscribed.
        return source.flatMap(mapper)
    }
}
