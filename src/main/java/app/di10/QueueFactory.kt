/*
 * Builds a PlayQueueController from the TrackSource and TrackTarget resolved in the scope, passed
 * in that order; injection parameters are unused.
 */
package app.di10

import app.playback2.TrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.PlayQueueController
import playback.queue.TrackTarget

internal val QueueFactory = { s: Scope, _: ParametersHolder ->
    PlayQueueController(
        s.get(clazz = TrackSource::class),
        s.get(clazz = TrackTarget::class)
    )
}
