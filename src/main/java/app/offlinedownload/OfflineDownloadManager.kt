/*
 * Runs the add-to or remove-from downloads flow for an album or playlist page. map checks
 * connectivity, then asks the album or playlist checker for a Boolean. DownloadToggleFlow turns
 * that Boolean into a dialog model, and flowFactory maps the model to a confirmed flag.
 * ToggleDownloadMapper then calls back into downloadPage, which sends the change to albumDownloads
 * or playlistDownloads and reports it on toggleSink through ToggleStateMapper. Only Album,
 * Playlist and MyPlaylist pages are handled; any other type fails with IllegalStateException.
 */
package app.offlinedownload

import app.sync3.PresenceFlagGetter
import app.sync3.Trigger
import tracks.GetTracksFromPageRequest
import audiofocus.AudioFocusProvider
import contextmenu.loader.ContextMenuLoaderFunction
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest
import offline.downloads.AlbumOfflineChecker
import offline.downloads.DownloadToggleCommand
import offline.downloads.ToggleDownloadUseCase
import offline.downloads.TrackOfflineChecker

internal class OfflineDownloadManager(
    private val albumService: TrackOfflineChecker,
    private val playlistService: AlbumOfflineChecker,
    val pageRepository: ContextMenuLoaderFunction,
    val albumDownloads: ToggleDownloadUseCase,
    val playlistDownloads: DownloadToggleCommand,
    val toggleSink: AudioFocusProvider,
    val connectivity: PresenceFlagGetter,
    val downloadMapper: Trigger,
    val flowFactory: DialogFactory
) : DownloadToggleUseCase {

    /**
     * Serves both adding (AddToOfflineCollections) and deleting (DeleteFromOfflineCollections).
     * Albums go to albumDownloads, and Playlist or MyPlaylist pages go to playlistDownloads. The
     * callers shown invoke it inside flatMap mappers, so the error for another page type reaches
     * subscribers as an error signal.
     */
    fun downloadPage(
        tracksRequest: GetTracksFromPageRequest,
        downloadRequest: DownloadPageForOfflineRequest
    ): Single<Boolean> {
        val page = tracksRequest.parentContentPreview
        val transaction = when {
            page is ContentPreview.Album -> albumDownloads.map(downloadRequest)
            page is ContentPreview.Playlist || page is ContentPreview.MyPlaylist -> {
                playlistDownloads.map(downloadRequest)
            }
            else -> error("Only album pages and playlist pages are supported right now")
        }
        // The event is sent only after the transaction emits, so a failing transaction reports
        // nothing on toggleSink.
        return transaction.map(ToggleStateMapper(this))
    }

    /**
     * connectivity is read once, when map is called, not at subscription. If it is false, the
     * Single succeeds with false and no checker or dialog runs. Otherwise the checker's Boolean
     * becomes removeFromOffline. The unsupported-page error here is thrown while the chain is
     * being built, so the caller of map gets the exception directly.
     */
    override fun map(request: AskAndExecuteToggleDownloadableCollectionInDownloadsRequest): Single<Boolean> = when {
        !connectivity.get() -> {
            Single.create { emitter -> emitter.onSuccess(false) }
        }
        else -> {
            val page = request.getTracksFromPageRequest.parentContentPreview
            val remoteSource = when {
                page is ContentPreview.Album -> {
                    // The is-checks smart-cast page, so albumid can be read; playlists are looked
                    // up by contentLink.id instead.
                    albumService.map(page.albumid)
                }
                page is ContentPreview.Playlist || page is ContentPreview.MyPlaylist -> {
                    playlistService.map(page.contentLink.id)
                }
                else -> error("Only album pages and playlist pages are supported right now")
            }

            // DownloadToggleFlow keeps this manager for flowFactory and downloadPage.
            remoteSource.flatMap(DownloadToggleFlow(request, this))
        }
    }

    companion object
}
