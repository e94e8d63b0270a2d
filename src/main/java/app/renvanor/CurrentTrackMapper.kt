/*
 * Maps an optional queue track to at most one report. When a track is present, the owner's queue
 * source is built and its string result is handed, with the track and the tick position, to
 * TrackPlaybackMapper.
 */
package app.renvanor

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.queue_api.playqueue.domain.model.QueueTrack
import soltanex.music.reporting_api.core.domain.model.RenvaNor

/**
 * Looks up the playback URL for the current queue track, if there is one, and reports it.
 */

class CurrentTrackMapper(
    private val owner: PlaybackTickFactoryImpl,
    private val position: Long
) : Function<Optional<QueueTrack>, MaybeSource<RenvaNor>> {

    /**
     * The position is passed through unchanged and ends up in the PlaybackProgressUpdate.
     */
    override fun apply(currentQueueTrack: Optional<QueueTrack>): MaybeSource<RenvaNor> = when {
        // With no track, the result is empty and owner.queue is never built.
        !currentQueueTrack.isPresent -> Maybe.empty()
        else -> owner.queue.build().let { source ->
            source.flatMapMaybe(
                TrackPlaybackMapper(
                    currentQueueTrack,
                    owner,
                    position
                )
            )
        }
    }
}
