/*
 * Builds a PlaybackSessionBuilder for Koin from four dependencies resolved from the scope by type,
 * with a new builder on each call.
 */
package app.di13

import app.playback.notification.PlaybackSessionBuilder
import app.playback.progress.ProgressSource
import download.playback.QueueSource
import kotlin.jvm.internal.Lambda
import music.queue.playqueue.CurrentQueueTrackSource2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import radio.tracks.usecase.SingleUseCase

internal object PlaybackViewModelFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): PlaybackSessionBuilder {
        var currentQueueTrackSource: CurrentQueueTrackSource2 = factory.get()
        var progressSource: ProgressSource = factory.get()
        var queueSource: QueueSource = factory.get()
        var singleUseCase: SingleUseCase = factory.get()
        // The single use case is fetched last but passed first, and the other three keep their
        // fetch order.
        return PlaybackSessionBuilder(singleUseCase, currentQueueTrackSource, progressSource, queueSource)
    }
}
