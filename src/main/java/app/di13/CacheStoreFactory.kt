/*
 * Builds a HandleStreamEventImpl from the PlaybackSessionSource and the ChannelApi. It uses the
 * same two dependencies and the same argument order as the other stream handler factories in this
 * package.
 */
package app.di13

import app.channel.ChannelApi
import app.playback.HandleStreamEventImpl
import app.playback.notification.PlaybackSessionSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheStoreFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val sessionSource = scope.get<PlaybackSessionSource>()
        // The local has the same name as its type.
        val ChannelApi = scope.get<ChannelApi>()
        return HandleStreamEventImpl(sessionSource, ChannelApi)
    }
}
