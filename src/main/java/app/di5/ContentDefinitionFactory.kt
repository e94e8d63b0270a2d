/*
 * Koin definition that builds the StateSource as a StateSourceImpl around a dependency resolved
 * from the same scope.
 */
package app.di5

import app.playback.state.StateSource
import app.playback.state.StateSourceImpl
import playqueue.Scope2
import org.koin.core.parameter.ParametersHolder

object ContentDefinitionFactory: (Scope2, ParametersHolder) -> StateSource {

    override fun invoke(scope: Scope2, parameters: ParametersHolder) =
        StateSourceImpl(scope.get())
}
