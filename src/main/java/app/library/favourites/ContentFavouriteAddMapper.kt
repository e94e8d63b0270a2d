/*
 * Turns a content link into a request to add it to favourites. Each supported link kind is paired
 * with its id and the matching favourite content type. That pair goes to the repository's
 * addFavourite, and the repository's response is mapped to a Boolean through
 * ResponseToBooleanMapper.
 */
package app.library.favourites

import music.input.models.FavoriteContentType as ContentType
import logging.ErrorLogger
import favourites.data.FavouriteRepository
import io.reactivex.rxjava3.core.Single
import mappers.ResponseToBooleanMapper
import music.content_api.contentItem.ContentLink

class ContentFavouriteAddMapper(
    private val favouriteRepository: FavouriteRepository
) : ContentFavouriteUseCase {

    override fun map(param: ContentLink): Single<Boolean> {
        // The when is an expression that yields an id-and-type pair, and let hands that pair to
        // the repository, so every branch must produce a pair.
        return when (param) {
            is ContentLink.Track -> Pair(param.id, ContentType.TRACK)
            is ContentLink.Album -> Pair(param.id, ContentType.ALBUM)
            is ContentLink.Artist -> Pair(param.id, ContentType.ARTIST)
            is ContentLink.Playlist -> Pair(param.id, ContentType.PLAYLIST)
            else -> {
                val error = Throwable("Content item $param can't be added to favourite")
                val fallback = Pair("", ContentType.TRACK)
                ErrorLogger.logError(error, fallback)
                fallback
            }
        }.let { favouriteRepository.addFavourite(it.first, it.second) }.map(ResponseToBooleanMapper)
    }
}
