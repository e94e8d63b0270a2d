/*
 * Creates FavouriteAlbumsUseCaseImpl from resources and an album API resolved in the scope, and
 * does not read the parameters holder.
 */
package app.di19

import favourites3.FavouriteAlbumsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecommendationFactory : (Scope, ParametersHolder) -> FavouriteAlbumsUseCaseImpl {
    override fun invoke(it: Scope, params: ParametersHolder): FavouriteAlbumsUseCaseImpl {
        return FavouriteAlbumsUseCaseImpl(
            resources = it.get(),
            albumApi = it.get()
        )
    }

}
