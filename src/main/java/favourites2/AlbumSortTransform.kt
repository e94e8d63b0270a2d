/*
 * Adapts favourite-album sorting to an RxJava Function so it can map emitted lists: the input is
 * sorted by the given mode, then passed with a limit to t_2.G0.
 */
package favourites2

import app.collections.t_2
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.favourites.FavouriteAlbumSorter
import music.settings_api.data.SettingsConstant

class AlbumSortTransform<T, R>(
    val sortingMode: SettingsConstant.MyAlbumSortingOption.Mode,
    val limit: Int?
) : Function<List<ContentPreview.FavouriteAlbum>, List<ContentPreview.FavouriteAlbum>> {
    override fun apply(albums: List<ContentPreview.FavouriteAlbum>): List<ContentPreview.FavouriteAlbum> {
        val sortedAlbums = FavouriteAlbumSorter.sortAlbums(albums, sortingMode)
        // A null limit becomes the input size.
        return t_2.G0(sortedAlbums, limit ?: albums.size)
    }
}
