/*
 * Builds a FlagSwitchedStream from a BooleanFlowSource, a PlaybackStateBuilder and a
 * PlaybackStateUseCase, each obtained through p1.a by class and cast, in constructor order.
 */
package app.di10

import app.downloads.stop.BooleanFlowSource
import player.control.FlagSwitchedStream
import player.control.PlaybackStateUseCase
import player.remote.PlaybackStateBuilder

object SearchDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return FlagSwitchedStream(
            p1.a(null, BooleanFlowSource::class, null) as BooleanFlowSource,
            p1.a(null, PlaybackStateBuilder::class, null) as PlaybackStateBuilder,
            p1.a(null, PlaybackStateUseCase::class, null) as PlaybackStateUseCase,
        )
    }
}
