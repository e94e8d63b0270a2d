/*
 * Chains three steps into one Completable, and each step starts only after the previous one
 * completes. The queue seek reads queueSkipper and transitionSetter back from this instance
 * through TrackQueueSeekMapper.
 */
package app.preload2

import preloading.ParamEvent
import crossfade.TrackTransition
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.MoveQueueToIndexUseCase as QueueSeekSource
import music.queue.playqueue.QueueTracksSourceType
import playback.queue.TrackSelectionTarget
import app.analytics.playback.PlaybackStatusSink
import selection.TrackSelectionParams
import extensions.toCompletableWithArg
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

// Notifies the listener, seeks the queue to the target track, then selects it while playback keeps going
class TrackSwitchUseCase(
    val queueSource: QueueTracksSourceType,
    val queueSkipper: QueueSeekSource,
    val trackFetcher: TrackSelectionTarget,
    val transitionSetter: PlaybackStatusSink,
    val transitionListener: TransitionListener<ParamEvent>
) : QueueTransitionHandler<TrackTransition> {

    override fun switchToTrack(event: TrackTransition): Completable {
        val keepPlayingLeftMillis = event.millisLeft
        val targetTrack = event.toTrack

        val contentItem = targetTrack.track

        val uuid = targetTrack.uid

        // Reports CROSSFADE as the end reason before moving the queue, and fails with
        // IllegalStateException when the uid is not in the queue.
        val seekToTrack: Completable = queueSource.build()
            .flatMapCompletable(TrackQueueSeekMapper(this, uuid))
        // Wrapped so that the listener is called only on subscription, not while this method
        // builds the chain.
        val notifyListener: Completable = CompletableFromAction {
            transitionListener.accept(ParamEvent.TransitionStarted)
        }

        // The listener hears the start first. A failed queue seek stops the chain, so the track is
        // never selected.
        return notifyListener.andThen(
            seekToTrack.andThen(
                trackFetcher.toCompletableWithArg(
                    TrackSelectionParams(
                        contentItem = contentItem,
                        keepPlaying = true,
                        progressLeftMillis = keepPlayingLeftMillis
                    )
                )
            )
        )
    }
}
