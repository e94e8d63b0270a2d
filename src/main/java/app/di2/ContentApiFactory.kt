/*
 * Builds a LayoutPageRepositoryImpl around the HttpClient resolved from the scope; RadioModule
 * registers this factory for LayoutPageLoader.
 */
package app.di2

import app.network.HttpClient
import layoutpage3.LayoutPageRepositoryImpl
import parameters.ParametersHolder
import playqueue.Scope2

internal object ContentApiFactory : Function2<Scope2, ParametersHolder, LayoutPageRepositoryImpl> {
    override fun invoke(scope: Scope2, params: ParametersHolder): LayoutPageRepositoryImpl {
        return LayoutPageRepositoryImpl(scope.get(null, HttpClient::class, null) as HttpClient)
    }
}
