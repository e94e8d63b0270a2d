/*
 * Fulfils ActionSource by passing each TrackStream straight to the repository's perform call and
 * returning the Completable it gives back.
 */
package app.playback.intent

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import playbackactions.PlaybackActionRepository
import track.stream.TrackStream

class ActionWrapper @Inject constructor(
    private val repository: PlaybackActionRepository
) : ActionSource {
    override fun map(params: TrackStream): Completable {
        return repository.perform(params)
    }
}
