/*
 * Koin definition for HandleStreamActionImpl. It resolves the PlaybackSessionSource and the
 * ChannelApi from the calling scope and hands them to the constructor positionally, in that order.
 */
package app.di13

import app.channel.ChannelApi
import app.playback.HandleStreamActionImpl
import app.playback.notification.PlaybackSessionSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentRepositoryFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val sessionSource = scope.get<PlaybackSessionSource>()
        val channelApi = scope.get<ChannelApi>()
        return HandleStreamActionImpl(sessionSource, channelApi)
    }
}
