package albums

import favourites2.FavouriteAlbumRepository
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview
import music.favourites.FavouriteAlbumPageParams

/** The user's favourite albums for the my albums page: those that match the page's filter, from the local store. */
class AlbumApi(private val repository: FavouriteAlbumRepository) {
    fun observeFavouriteAlbums(params: FavouriteAlbumPageParams): Observable<List<ContentPreview.FavouriteAlbum>> =
        repository.getSortedAlbums(params.itemsLimit, params.filter, params.sortingOption)
}
