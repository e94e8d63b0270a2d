package app.favourites2

import javax.inject.Inject
import app.library.favourites.ContentFavouriteUseCase

/**
 * Exposes the injected content use case and the add and remove handlers as public properties.
 */
internal class FavouriteUseCaseFactory @Inject constructor(
    val source: ContentFavouriteUseCase,
    val checker: AddFavouriteRequestHandler,
    val predicate: RemoveFavouriteHandler,
) : FavouriteHandlerFactory
