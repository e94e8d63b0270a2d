/*
 * Turns an optional string into at most one report. When it is empty the result is empty;
 * otherwise a PlaybackProgressUpdate of the queue track, the string and startTime goes to the
 * owner's trackReporter, and its Single becomes a Maybe.
 */
package app.renvanor

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.queue_api.playqueue.domain.model.QueueTrack
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate

/**
 * startTime receives the position given to tickSingle, which PlaybackTickSource sets to 100.
 */
class TrackPlaybackMapper(
    private val queueTrack: Optional<QueueTrack>,
    val owner: PlaybackTickFactoryImpl,
    val startTime: Long
) : Function<Optional<String>, MaybeSource<RenvaNor>> {

    override fun apply(playbackUrlOptional: Optional<String>): MaybeSource<RenvaNor> {
        return when {
            // queueTrack.get() relies on CurrentTrackMapper having checked that the track is
            // present; with an empty track it would throw NoSuchElementException.
            !playbackUrlOptional.isPresent -> Maybe.empty()
            else -> owner.trackReporter.map(
                PlaybackProgressUpdate(
                    queueTrack.get(),
                    playbackUrlOptional.get(),
                    startTime
                )
            ).toMaybe()
        }
    }

}
