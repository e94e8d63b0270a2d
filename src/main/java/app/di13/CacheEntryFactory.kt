/*
 * Koin definition for ProcessTrackOptionalImpl. It resolves the PlaybackSessionSource and the
 * ChannelApi from the scope and passes them positionally, in that order.
 */
package app.di13

import app.channel.ChannelApi
import app.playback.ProcessTrackOptionalImpl
import app.playback.notification.PlaybackSessionSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheEntryFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val sessionSource = scope.get<PlaybackSessionSource>()
        val ChannelApi = scope.get<ChannelApi>()
        // Positional arguments: the session source goes first and the channel API second.
        return ProcessTrackOptionalImpl(sessionSource, ChannelApi)
    }
}
