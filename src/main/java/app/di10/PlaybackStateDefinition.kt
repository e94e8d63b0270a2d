/*
 * Builds a ConcatCompletableAction from a PlayQueueProvider and a PlayerIdleSource, each obtained
 * through p1.a by class and cast, in constructor order.
 */
package app.di10

import app.playback.status.PlayerIdleSource
import download.playback.PlayQueueProvider
import player.control.ConcatCompletableAction

object PlaybackStateDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return ConcatCompletableAction(
            p1.a(null, PlayQueueProvider::class, null) as PlayQueueProvider,
            p1.a(null, PlayerIdleSource::class, null) as PlayerIdleSource,
        )
    }
}
