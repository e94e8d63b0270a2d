/*
 * Koin definition that builds a PlaybackStateBuilderImpl over the StateHolder in the scope;
 * LoaderDefinition builds a RemoteStateProvider from the same type.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.remote.PlaybackStateBuilderImpl
import state.holder.StateHolder

object LoaderAltDefinition : Function2<Scope, ParametersHolder, PlaybackStateBuilderImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlaybackStateBuilderImpl {
        val stateHolder = p1.get<StateHolder>()
        return PlaybackStateBuilderImpl(stateHolder)
    }
}
