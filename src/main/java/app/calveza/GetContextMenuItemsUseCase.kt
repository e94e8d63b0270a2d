package app.calveza

import app.favourites2.ContentPreviewPlaylistHandler
import app.lyrics3.OptionalLyricsSource
import app.session.model.Session
import contextmenu.model.ContextMenuFactoryRequest
import contextmenu.model.ContextMenuProvider
import contextmenu.model.ContextMenuRequest
import contextoptions.ContextOptionItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.queue.playqueue.QueueTracksSourceType
import music.queue_api.playqueue.domain.model.LaneType
import offline.downloads.AlbumOfflineChecker
import offline.downloads.OfflineFlagSource
import offline.downloads.TrackOfflineChecker
import radio.tracks.usecase.SingleUseCase

/**
 * The options of a context menu: reads what the menu depends on (whether the content is in my
 * music, whether it is kept offline, whether the queue's priority lane holds tracks, whether a track
 * has lyrics, the playback session) and lets the menu factory build the options from it. A lookup
 * that fails, or that the content's kind has not, reads as false, so the menu still opens.
 */
internal class GetContextMenuItemsUseCase(
    private val menuProvider: ContextMenuProvider,
    private val favouriteState: ContentPreviewPlaylistHandler,
    // Named as DownloadsModule binds them: the first asks for an album id, the second for a playlist id.
    private val albumOfflineChecker: TrackOfflineChecker,
    private val playlistOfflineChecker: AlbumOfflineChecker,
    private val favouritesOfflineFlag: OfflineFlagSource,
    private val queueSource: QueueTracksSourceType,
    private val sessionSource: SingleUseCase,
    private val lyricsSource: OptionalLyricsSource,
) : ContextMenuItemsFunction {

    override fun invoke(request: ContextMenuRequest): Observable<List<ContextOptionItem>> {
        val preview = request.contentPreview
        return Single.zip<Boolean, Boolean, Boolean, Boolean, Session, List<ContextOptionItem>>(
            favouriteState.map(preview).onErrorReturnItem(false),
            isDownloaded(preview).onErrorReturnItem(false),
            queueSource.build().map { tracks -> tracks.any { it.laneType == LaneType.Priority } }.onErrorReturnItem(false),
            hasLyrics(preview).onErrorReturnItem(false),
            sessionSource.build()
        ) { isFavourite, isDownloaded, priorityLaneHasItems, isLyricsAvailable, session ->
            menuProvider.createMenu(
                ContextMenuFactoryRequest(
                    contentPreview = preview,
                    contextMenuType = request.contextMenuType,
                    isFavourite = isFavourite,
                    isDownloaded = isDownloaded,
                    priorityLaneHasItems = priorityLaneHasItems,
                    isLyricsAvailable = isLyricsAvailable,
                    playbackSession = session
                )
            )
        }.toObservable()
    }

    /** A track has lyrics when the back end names its lyrics. */
    private fun hasLyrics(preview: ContentPreview): Single<Boolean> =
        if (preview is ContentPreview.Track) lyricsSource.map(preview.contentLink.id).map { it.isPresent } else Single.just(false)

    /** Albums and playlists are kept offline by id, the favourite playlist as the favourite tracks. */
    private fun isDownloaded(preview: ContentPreview): Single<Boolean> = when {
        preview is ContentPreview.MyPlaylist && preview.type == MyPlaylistType.FAVOURITE -> favouritesOfflineFlag.build()
        preview is ContentPreview.Album || preview is ContentPreview.FavouriteAlbum -> albumOfflineChecker.map(preview.contentLink.id)
        preview is ContentPreview.Playlist || preview is ContentPreview.MyPlaylist -> playlistOfflineChecker.map(preview.contentLink.id)
        else -> Single.just(false)
    }
}
