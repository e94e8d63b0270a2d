/*
 * Koin definition that passes the scope's ChannelApi to a new SkipSender whenever Koin runs this
 * factory function.
 */
package app.di10

import app.channel.ChannelApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.SkipSender

object ChannelSecondDefinition : Function2<Scope, ParametersHolder, SkipSender> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SkipSender {
        val useCase = p1.get<ChannelApi>()
        return SkipSender(useCase)
    }
}
