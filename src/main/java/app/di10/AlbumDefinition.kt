/*
 * Builds a TrackStartAction from a CurrentTrackSource and a TrackSelectionTarget, each obtained by
 * calling p1.a with that type's class and casting the result.
 */
package app.di10

import music.queue.playqueue.CurrentTrackSource
import playback.queue.TrackSelectionTarget
import playback.queue.TrackStartAction

object AlbumDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return TrackStartAction(
            p1.a(null, CurrentTrackSource::class, null) as CurrentTrackSource,
            p1.a(null, TrackSelectionTarget::class, null) as TrackSelectionTarget,
        )
    }
}
