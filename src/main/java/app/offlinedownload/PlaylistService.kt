package app.offlinedownload

import app.playlist.PlaylistCollectionMapping
import app.playlist.PlaylistCollectionParam
import app.playlist.data2.PlaylistRepository2
import app.playlist.ops.PlaylistTrackModification
import app.playlist.ops.TrackOperation
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * Saves an edited playlist on the back end: a new, non-empty name renames it; then, against its tracks as
 * the back end holds them now, the removed tracks are taken out and the tracks left are moved into the
 * edited order (tracks that the editor didn't know stay behind them).
 */
class PlaylistService(
    private val repository: PlaylistRepository2,
    private val collection: PlaylistCollectionMapping,
) : AddToPlaylistRepository {

    override fun addToPlaylist(
        playlist: ContentPreview.Playlist,
        title: String,
        newTitle: String?,
        removedTrackIds: List<*>?,
        trackIds: List<*>?,
    ): Single<ContentPreview.Playlist> {
        val id = playlist.contentLink.id
        val named = if (newTitle.isNullOrEmpty() || newTitle == title) Single.just(playlist)
        else repository.fetchMyPlaylist(id, newTitle, null).map { it.playlist }
        return named.flatMap { renamed ->
            loadTrackIds(playlist.contentLink, null, emptyList()).flatMap { current ->
                val modifications = modifications(
                    current, removedTrackIds.orEmpty().map { it.toString() }, trackIds.orEmpty().map { it.toString() }
                )
                if (modifications.isEmpty()) Single.just(renamed)
                else repository.modifyTracks(id, modifications).map { it as ContentPreview.Playlist }
            }
        }
    }

    /** The ids of the playlist's tracks in its own order, page after page. */
    private fun loadTrackIds(link: ContentLink.Playlist, after: String?, loaded: List<String>): Single<List<String>> =
        collection.map(PlaylistCollectionParam(playlistLink = link, after = after, sorting = null)).flatMap { page ->
            val ids = loaded + page.page.items.filterIsInstance<ContentPreview.Track>().map { it.trackId }
            val next = page.cursorPointer()
            if (page.page.hasNextPage && next != null) loadTrackIds(link, next, ids) else Single.just(ids)
        }

    /** The removals, then the moves, each at the positions that the ones before it leave. */
    private fun modifications(current: List<String>, removed: List<String>, order: List<String>): List<PlaylistTrackModification> {
        val tracks = current.toMutableList()
        val modifications = mutableListOf<PlaylistTrackModification>()
        for (trackId in removed) {
            val from = tracks.indexOf(trackId)
            if (from < 0) continue
            tracks.removeAt(from)
            modifications += PlaylistTrackModification(trackId, from, null, TrackOperation.REMOVE)
        }
        order.filter { it in tracks }.forEachIndexed { to, trackId ->
            val from = tracks.subList(to, tracks.size).indexOf(trackId) + to
            if (from > to) {
                tracks.add(to, tracks.removeAt(from))
                modifications += PlaylistTrackModification(trackId, from, to, TrackOperation.MOVE)
            }
        }
        return modifications
    }
}
