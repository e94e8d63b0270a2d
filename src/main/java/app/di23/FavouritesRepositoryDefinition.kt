/*
 * Creates a FavouritesRepositoryImpl over the scope's HttpClient. Because it is registered as a
 * factory, each lookup of FavouritesRepository yields a new repository.
 */
package app.di23

import favourites.FavouritesRepositoryImpl
import app.network.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FavouritesRepositoryDefinition : (Scope, ParametersHolder) -> FavouritesRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouritesRepositoryImpl {
        return FavouritesRepositoryImpl(scope.get<HttpClient>())
    }
}
