package app.offlinedownload

import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentPreview

/**
 * The playlist updater under the name that its implementation, PlaylistDownloadSource, gives it: the
 * playlist, its name as loaded, its name as edited, the ids of the tracks taken out and of those left, in order.
 */
interface AddToPlaylistUseCase : PlaylistUpdater {
    fun addToPlaylist(
        playlist: ContentPreview.Playlist,
        title: String,
        newTitle: String?,
        removedTrackIds: List<*>?,
        trackIds: List<*>?,
    ): Completable

    override fun update(
        playlist: ContentPreview.Playlist,
        title: String,
        description: String,
        removedItems: List<String>,
        trackIds: List<String>
    ): Completable = addToPlaylist(playlist, title, description, removedItems, trackIds)
}
