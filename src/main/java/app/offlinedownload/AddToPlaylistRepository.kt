package app.offlinedownload

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

/**
 * Makes an edited playlist's changes on the back end (see AddToPlaylistUseCase for the arguments) and
 * answers the playlist as it is then.
 */
interface AddToPlaylistRepository {
    fun addToPlaylist(
        playlist: ContentPreview.Playlist,
        title: String,
        newTitle: String?,
        removedTrackIds: List<*>?,
        trackIds: List<*>?,
    ): Single<ContentPreview.Playlist>
}
