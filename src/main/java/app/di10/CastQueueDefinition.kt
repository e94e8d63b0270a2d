/*
 * Builds a PlayQueueSyncer from an OptionalMediaSourceContract and a QueueLocalToRemoteMapper
 * obtained through p1.a, plus an executor for DispatchScope.MainScope.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import app.playback.session.PlayQueueSyncer
import music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper

object CastQueueDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        // The executor is not obtained through p1 but made by ScopedExecutor.create with the main
        // scope on each invoke.
        return PlayQueueSyncer(
            p1.a(null, OptionalMediaSourceContract::class, null) as OptionalMediaSourceContract,
            ScopedExecutor.create(DispatchScope.MainScope),
            p1.a(null, QueueLocalToRemoteMapper::class, null) as QueueLocalToRemoteMapper,
        )
    }
}
