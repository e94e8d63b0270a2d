package favourites

import deltas.FavouriteAlbumsDelta
import io.reactivex.rxjava3.internal.operators.single.n_2
import music.favourites.MyAlbumsPage

interface FavouritesRepository {
    fun fetchAlbumDeltas(deltaToken: String): n_2<*, FavouriteAlbumsDelta>

    /**
     * A null before fetches the first page; otherwise it is the cursor to page from.
     */
    fun fetchFavouriteAlbums(before: String?): n_2<*, MyAlbumsPage>
}
