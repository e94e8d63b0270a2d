/*
 * Works like the album transform, but for favourite artists: an RxJava Function that sorts by the
 * chosen mode and hands the result, with a limit, to t_2.G0.
 */
package favourites2

import app.collections.t_2
import favouriteartists.FavouriteArtist
import favouriteartists.FavouriteArtistSorter
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant

class ArtistSortTransform<T, R>(
    val sortingMode: SettingsConstant.MyArtistSortingOption.Mode,
    val limit: Int?
) : Function<List<FavouriteArtist>, List<FavouriteArtist>> {
    override fun apply(artists: List<FavouriteArtist>): List<FavouriteArtist> {
        val sortedArtists = FavouriteArtistSorter.sortArtists(artists, sortingMode)
        // A null limit becomes the list size.
        return t_2.G0(sortedArtists, limit ?: artists.size)
    }
}
