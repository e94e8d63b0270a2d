/*
 * Builds a ChannelApi from what KoinScopeResolver.resolve returns for the scope, plus two more
 * dependencies taken from that same scope.
 */
package app.di10

import fe.KoinScopeResolver
import playqueue.Scope2
import um0.ParametersHolder
import app.channel.ChannelApi

object AccountUseCaseDefinition : Function2<Scope2, ParametersHolder, ChannelApi> {
    override fun invoke(factory: Scope2, it: ParametersHolder): ChannelApi = ChannelApi(KoinScopeResolver.resolve(factory), factory.get(), factory.get())
}
