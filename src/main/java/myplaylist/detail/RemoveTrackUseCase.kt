/*
 * Removes one track from a playlist. The outcome is reported through a posted dialog event instead
 * of an error: PlaylistEdited on success, or PlaylistNotEdited after a logged failure.
 */
package myplaylist.detail

import app.myplaylist.RemoveTrackFromPlaylistRequest
import app.playlist.data2.PlaylistRepository2
import app.playlist.ops.PlaylistTrackModification
import app.playlist.ops.PlaylistTrackOperation
import audio.AudioFocusProvider
import dialog.event.DialogEventType
import io.reactivex.rxjava3.core.Completable
import logging.logError

class RemoveTrackUseCase(private val playlistTrackRepository: PlaylistRepository2,
                         private val scheduler: AudioFocusProvider)
    : RemoveTrackAction {

    override fun map(request: RemoveTrackFromPlaylistRequest): Completable {
        val track = request.track

        val modification = PlaylistTrackModification(
            id = track.trackId,
            fromIndex = track.itemIdWithinCollection?.toIntOrNull(),
            toIndex = null,
            operation = PlaylistTrackOperation.REMOVE
        )

        val enqueue = playlistTrackRepository.modifyTracks(request.playlistId, listOf(modification))
            .ignoreElement()
            .andThen(Completable.fromAction { scheduler.post(DialogEventType.PlaylistEdited) })
            .onErrorResumeNext { error ->
                logError(error)
                // Errors are logged and replaced by a PlaylistNotEdited event, so callers learn
                // of a failed removal through that event rather than an error.
                Completable.fromAction { scheduler.post(DialogEventType.PlaylistNotEdited) }
            }

        return enqueue
    }
}
