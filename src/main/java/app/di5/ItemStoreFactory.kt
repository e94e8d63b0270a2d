/*
 * Koin definition that builds a ResultSourceImpl over the StateSource resolved from the scope, so
 * ResultSource needs StateSource registered.
 */
package app.di5

import app.playback.state.StateSource
import playqueue.Scope2
import results.ResultSource
import results.ResultSourceImpl
import org.koin.core.parameter.ParametersHolder

object ItemStoreFactory: (Scope2, ParametersHolder) -> ResultSource {

    override fun invoke(scope: Scope2, parameters: ParametersHolder) = ResultSourceImpl(
        scope.get<StateSource>()
    )
}
