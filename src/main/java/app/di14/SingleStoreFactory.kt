/*
 * Returns a new ModelAdapter, created with no dependencies, each time it is invoked; any sharing
 * depends on how it is registered.
 */
package app.di14

import app.adapter.ModelAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition for [ModelAdapter].
 */
object SingleStoreFactory :
    Function2<Scope, ParametersHolder, ModelAdapter> {

    override fun invoke(scope: Scope, params: ParametersHolder): ModelAdapter {
        return ModelAdapter()
    }
}
