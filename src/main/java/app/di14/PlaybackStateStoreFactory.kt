/*
 * Returns a new ChoiceAdapter, built without dependencies, each time it runs; any reuse depends on
 * how the definition is registered.
 */
package app.di14

import model.choice.ChoiceAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition for [ChoiceAdapter].
 */
object PlaybackStateStoreFactory : Function2<Scope, ParametersHolder, ChoiceAdapter> {

    override fun invoke(scope: Scope, params: ParametersHolder): ChoiceAdapter {
        return ChoiceAdapter()
    }
}
