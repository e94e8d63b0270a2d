/*
 * Constructs h_2 from the unqualified Context binding, takes nothing from the passed parameters
 * and returns the new instance unchanged.
 */
package app.cache.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import y4.h_2

internal object DataSourceFactoryDefinition : Function2<Scope, ParametersHolder, h_2> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): h_2 {
        val contextBound = h_2(bridge.get<Context>(Context::class, null, null))
        return contextBound
    }
}
