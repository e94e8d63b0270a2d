/*
 * Koin definition that creates a SkipAllSender around the ChannelApi resolved from the scope each
 * time Koin invokes it.
 */
package app.di10

import app.channel.ChannelApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.SkipAllSender

object ChannelDefinition : Function2<Scope, ParametersHolder, SkipAllSender> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SkipAllSender {
        val optionalSync = p1.get<ChannelApi>()
        return SkipAllSender(optionalSync)
    }
}
