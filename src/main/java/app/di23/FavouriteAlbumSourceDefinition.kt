/*
 * Wraps the favourite album repository in a FavouriteAlbumDelegate. Both are registered as
 * singles, so the delegate and any other Koin lookup of the repository share one instance.
 */
package app.di23

import app.favourites3.FavouriteAlbumRepository
import favourites2.FavouriteAlbumDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FavouriteAlbumSourceDefinition : (Scope, ParametersHolder) -> FavouriteAlbumDelegate {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouriteAlbumDelegate {
        return FavouriteAlbumDelegate(scope.get<FavouriteAlbumRepository>())
    }
}
