/*
 * Builds a SnapshotPlaybackStateMapper whose four constructor arguments are each resolved from the
 * scope by inferred type, and the parameters holder is not read.
 */
package app.di13

import app.playback.notification.SnapshotPlaybackStateMapper
import parameters.ParametersHolder
import playqueue.Scope2

object CompositeDefinitionA : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any =
        SnapshotPlaybackStateMapper(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
