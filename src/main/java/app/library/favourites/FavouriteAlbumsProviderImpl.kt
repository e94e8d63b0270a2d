/*
 * Supplies favourite album previews by returning the repository's getAlbums stream unchanged;
 * build adds no mapping, caching or threading.
 */
package app.library.favourites

import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview
import favourites2.FavouriteAlbumRepository

class FavouriteAlbumsProviderImpl(
    private val favouriteAlbumsSource: FavouriteAlbumRepository
) : FavouriteAlbumsProvider {

    override fun build(): Observable<List<ContentPreview.FavouriteAlbum>> {
        return favouriteAlbumsSource.getAlbums()
    }
}
