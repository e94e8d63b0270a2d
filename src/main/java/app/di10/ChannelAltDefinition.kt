/*
 * Koin definition that wraps the scope's ChannelApi in a new SkipReasonSender on each call;
 * resolution fails if no ChannelApi is registered.
 */
package app.di10

import app.channel.ChannelApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.SkipReasonSender

object ChannelAltDefinition : Function2<Scope, ParametersHolder, SkipReasonSender> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SkipReasonSender {
        val optionalSync = p1.get<ChannelApi>()
        return SkipReasonSender(optionalSync)
    }
}
