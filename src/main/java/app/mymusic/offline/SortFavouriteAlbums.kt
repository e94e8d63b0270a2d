/*
 * Returns a new list of favourite albums ordered by createdDate descending, by comparing the
 * second album's date to the first's; equal dates keep their input order.
 */
package app.mymusic.offline

import comparison.Comparisons
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

object SortFavouriteAlbums : Function<List<ContentPreview.FavouriteAlbum>, List<ContentPreview.FavouriteAlbum>> {
    // Newest first
    override fun  apply(albums: List<ContentPreview.FavouriteAlbum>): List<ContentPreview.FavouriteAlbum> = albums.sortedWith { album0, album1 ->
        Comparisons.compareValues(album1.createdDate, album0.createdDate)
    }
}
