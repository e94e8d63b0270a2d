/*
 * Adds items to a playlist and reports the outcome on toggleSink, not through the returned
 * Completable.
 */
package app.offlinedownload

import audiofocus.AudioFocusProvider
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentPreview

internal class PlaylistDownloadSource(
    private val playlistService: AddToPlaylistRepository,
    val toggleSink: AudioFocusProvider
) : AddToPlaylistUseCase {

    override fun addToPlaylist(
        playlist: ContentPreview.Playlist,
        originName: String,
        msisdn: String?,
        playableIds: List<*>?,
        eligableTracks: List<*>?,
    ): Completable {
        // onErrorReturn comes before doOnSuccess, so a failed add still sends NotAddedToPlaylist.
        // For the same reason, the Completable completes normally even when the repository call
        // fails.
        return playlistService.addToPlaylist(playlist, originName, msisdn, playableIds, eligableTracks)
            .map(PlaylistPresenceMapper)
            .onErrorReturn { false }
            .doOnSuccess(ToggleResultConsumer(this))
            .ignoreElement()
    }
}
