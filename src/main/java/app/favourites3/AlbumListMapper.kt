/*
 * Maps stored favourite album rows to domain albums in result order, sizing the list to the row
 * count; getAlbums applies it to each emitted result set.
 */
package app.favourites3

import app.vector.FavouriteAlbumPreview
import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import music.content_api.contentItem.ContentPreview.FavouriteAlbum

object AlbumListMapper : Function<RealmResults<FavouriteAlbumPreview>, List<FavouriteAlbum>> {

    override fun apply(albumPreviews: RealmResults<FavouriteAlbumPreview>): List<FavouriteAlbum> {
        val albums: MutableList<FavouriteAlbum> = ArrayList(albumPreviews.size)
        for (preview in albumPreviews) albums.add(FavouriteAlbumPreview.toDomain(preview))
        return albums
    }
}
