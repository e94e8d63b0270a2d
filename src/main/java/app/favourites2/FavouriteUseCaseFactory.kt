package app.favourites2

import javax.inject.Inject
import app.library.favourites.ContentFavouriteUseCase
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

/**
 * Exposes the injected content use case and the add and remove handlers as public properties.
 */
internal class FavouriteUseCaseFactory @Inject constructor(
    val source: ContentFavouriteUseCase,
    val checker: AddFavouriteRequestHandler,
    val predicate: RemoveFavouriteHandler,
) : FavouriteHandlerFactory {
    // The request's type picks its handler: an add or a remove request, else a content link's status.
    override fun map(input: Any): Single<Boolean> = when (input) {
        is AddContentItemToFavouriteRequest -> checker.map(input)
        is RemoveContentItemFromFavouriteRequest -> predicate.map(input)
        else -> source.map(input as ContentLink)
    }
}
