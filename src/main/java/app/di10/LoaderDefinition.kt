/*
 * Koin definition that wraps the scope's StateHolder in a new RemoteStateProvider, mirroring how
 * LoaderAltDefinition builds PlaybackStateBuilderImpl.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.remote.RemoteStateProvider
import state.holder.StateHolder

object LoaderDefinition : Function2<Scope, ParametersHolder, RemoteStateProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteStateProvider {
        val stateHolder = p1.get<StateHolder>()
        return RemoteStateProvider(stateHolder)
    }
}
