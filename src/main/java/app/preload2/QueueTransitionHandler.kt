package app.preload2

import io.reactivex.rxjava3.core.Completable
import preloading.PreloadEvent

/**
 * Switches the queue to the next track when the crossfade starts (T: the switch that it takes, a
 * PreloadEvent); it is the PreloadEventSource that the crossfade hands each switch to.
 */
interface QueueTransitionHandler<T> : PreloadEventSource {
    override fun switchToTrack(event: PreloadEvent): Completable

    override fun map(input: PreloadEvent): Completable = switchToTrack(input)
}
