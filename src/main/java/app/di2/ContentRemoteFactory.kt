/*
 * Builds a LayoutPageIdRepositoryImpl around the HttpClient resolved from the scope; RadioModule
 * registers this factory for AlbumContentLoader.
 */
package app.di2

import app.network.HttpClient
import layoutpage3.LayoutPageIdRepositoryImpl
import parameters.ParametersHolder
import playqueue.Scope2

object ContentRemoteFactory : Function2<Scope2, ParametersHolder, LayoutPageIdRepositoryImpl> {
    override fun invoke(scope: Scope2, params: ParametersHolder): LayoutPageIdRepositoryImpl {
        return LayoutPageIdRepositoryImpl(scope.get(null, HttpClient::class, null) as HttpClient)
    }
}
