/*
 * Builds a ShuffleStartAction from a CurrentTrackSource and a TrackTarget, each obtained through
 * p1.a by class and cast.
 */
package app.di10

import music.queue.playqueue.CurrentTrackSource
import playback.queue.ShuffleStartAction
import playback.queue.TrackTarget

object QueueRepositoryDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return ShuffleStartAction(
            p1.a(null, CurrentTrackSource::class, null) as CurrentTrackSource,
            p1.a(null, TrackTarget::class, null) as TrackTarget,
        )
    }
}
