/*
 * Koin definition that builds a StreamRepositoryImpl over the scope's HttpClient. cacheModule
 * binds it as a factory under StreamRepository, so each request creates another instance.
 */
package app.di20

import app.network.HttpClient
import concurrency.StreamRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageLoaderDefinition : Function2<Scope, ParametersHolder, StreamRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StreamRepositoryImpl {
        return StreamRepositoryImpl(scope.get<HttpClient>())
    }

}
