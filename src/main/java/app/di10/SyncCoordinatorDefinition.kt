/*
 * Koin definition that builds a SyncCoordinator from a queue source, a playback start target, a
 * resolver cache and a pause target, all taken from the scope and passed in fetch order.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PauseTarget
import playback.queue.PlaybackStartTarget
import playback.queue.ResolverCache
import playback.queue.SyncCoordinator
import download.playback.QueueSource

object SyncCoordinatorDefinition : Function2<Scope, ParametersHolder, SyncCoordinator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SyncCoordinator {
        val queueSource = p1.get<QueueSource>()
        val playbackStartTarget = p1.get<PlaybackStartTarget>()
        val resolverCache = p1.get<ResolverCache>()
        val pauseTarget = p1.get<PauseTarget>()
        return SyncCoordinator(queueSource, playbackStartTarget, resolverCache, pauseTarget)
    }
}
