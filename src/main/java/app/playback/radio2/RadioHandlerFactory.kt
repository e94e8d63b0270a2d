/*
 * Builds a new PlaybackRadioStarter per request. Because PlaybackStateSource is registered as a
 * single, every starter writes to the same holder.
 */
package app.playback.radio2

import org.koin.core.parameter.ParametersHolder
import app.zenvotor.mapper.ZenvoTorStreamFunction
import playqueue.Scope2
import playback.queue2.PlaybackStateSource

internal object RadioHandlerFactory : (Scope2, ParametersHolder) -> PlaybackStartHandler {
    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): PlaybackStartHandler = PlaybackRadioStarter(
        contentRepository = scope2.get<ZenvoTorStreamFunction>(),
        eventSink = scope2.get<PlaybackStateSource>()
    )
}
