/*
 * Watches MediaPlayerState events and reports track outcomes and stop traces as side effects,
 * emitting true for every event. A state with an error sends that error to both the
 * ContentRequestHandler and the TracePlaybackStopUseCase; a PLAYABLE state reports NoError to
 * both; all other states report nothing.
 */
package player.control

import app.playqueue.usecase.ContentRequestHandler
import app.trace.PlaybackStopTrace
import app.trace.ClickToSoundStopTrace as TrackError
import app.trace.playback.TracePlaybackStopUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import player.media.PlaybackError
import player.media.PlaybackState

class TrackEventReporter(
    private val stateSource: MediaPlayerStateSource,
    private val trackReporter: ContentRequestHandler,
    private val progressReporter: TracePlaybackStopUseCase
) : PlayerFlagUseCase {
    override fun build(): Observable<out Boolean> {
        return stateSource.build().flatMapSingle { mediaPlayerState ->
            val currentTrack = mediaPlayerState.currentTrack
            when {
                // The error is checked first, so a PLAYABLE state that also carries an error is
                // reported as that error, not as NoError.
                mediaPlayerState.error != null -> {
                    val playbackError = mediaPlayerState.error!!
                    // A missing current track throws IllegalStateException inside the
                    // flatMapSingle mapper, which ends the whole stream with that error.
                    checkNotNull(currentTrack) {
                        "mediaPlayerState.currentTrack is null when getting state with error. Did the error happen at startup?"
                    }
                    trackReporter.accept(TrackError(currentTrack, playbackError))
                    progressReporter.accept(PlaybackStopTrace(playbackError))
                }
                mediaPlayerState.state == PlaybackState.PLAYABLE -> {
                    checkNotNull(currentTrack) {
                        "mediaPlayerState.currentTrack is null when in a playable state. What track is then playable?"
                    }
                    // A playable track is reported as a NoError outcome with a NoError stop trace.
                    trackReporter.accept(TrackError(currentTrack, PlaybackError.NoError))
                    progressReporter.accept(PlaybackStopTrace())
                }
                else -> {
                }
            }
            // Every event, reported or not, yields true, so subscribers learn only that an event
            // was handled.
            Single.just(true)
        }
    }
}
