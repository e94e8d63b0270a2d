package myplaylist.detail

import app.myplaylist.RemoveTrackFromPlaylistRequest
import app.playlist.data2.PlaylistRepository2
import app.playlist.ops.PlaylistTrackModification
import app.playlist.ops.PlaylistTrackOperation
import audio.AudioFocusProvider
import dialog.event.DialogEventType
import io.reactivex.rxjava3.core.Completable
import logging.logError
import extensions.toCompletableWithArg

class RemoveTrackUseCase(private val playlistTrackRepository: PlaylistRepository2,
                         private val scheduler: AudioFocusProvider)
    : RemoveTrackAction {

    override fun execute(request: RemoveTrackFromPlaylistRequest): Completable {
        val track = request.track

        val modification = PlaylistTrackModification(
            trackId = track.trackId,
            positionIndex = track.itemIdWithinCollection,
            previousTrackId = track.itemIdWithinCollection,
            operation = PlaylistTrackOperation.REMOVE
        )

        // The value returned by modifyTracks is dropped, so only success or failure matters here.
        val enqueue = playlistTrackRepository.modifyTracks(request.playlistId, listOf(modification))
            .ignoreElement()
            .c(toCompletableWithArg(scheduler, DialogEventType.TrackRemoved))
            .onErrorResumeNext { error ->
                logError(error)
                // Errors are logged and replaced by a TrackRemovalFailed event, so callers learn
                // of a failed removal through that event rather than an error.
                toCompletableWithArg(scheduler, DialogEventType.TrackRemovalFailed)
            }

        return enqueue
    }
}
