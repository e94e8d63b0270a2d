/*
 * Converts a live set of stored favourite album rows into a plain list of domain albums, one per
 * row and in result order; searchAlbums maps each emitted result set through it.
 */
package app.favourites3

import app.vector.FavouriteAlbumPreview
import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import music.content_api.contentItem.ContentPreview.FavouriteAlbum

object AlbumListConverter: Function<RealmResults<FavouriteAlbumPreview>, List<FavouriteAlbum>> {

    override fun apply(albumPreviews: RealmResults<FavouriteAlbumPreview>): List<FavouriteAlbum> {
        // Sized to the row count up front, so an empty result set gives an empty list with no
        // resizing.
        val favouriteAlbums = ArrayList<FavouriteAlbum>(albumPreviews.size)

        for (item in albumPreviews)
            favouriteAlbums.add(FavouriteAlbumPreview.toDomain(item))

        return favouriteAlbums
    }

}
