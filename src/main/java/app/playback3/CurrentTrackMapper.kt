/*
 * Turns the current queue track into a Completable for the prestart timeout chain.
 */
package app.playback3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.Optional

class CurrentTrackMapper(private val owner: PrestartController) : Function<Optional<QueueTrack>, Completable> {
    override fun apply(currentTrack: Optional<QueueTrack>): Completable {
        // With a track present, it calls finishTrack with that track's preview. An empty Optional
        // completes at once, so the chain ends with no work.
        return if (currentTrack.isPresent) {
            owner.queueRepository.value
                .finishTrack(currentTrack.get().trackPreview)
        } else {
            Completable.complete()
        }
    }

}
