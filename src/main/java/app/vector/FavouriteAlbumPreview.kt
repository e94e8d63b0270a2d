package app.vector

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import music.content_api.contentItem.ContentPreview
import music.content_api.db.EmbeddedRealmAlbumPreview

/**
 * Realm row of a favourite album, keyed by the album's id, with when it was made a favourite.
 */
open class FavouriteAlbumPreview : RealmObject() {
    @PrimaryKey
    open var id: String? = null
    open var album: EmbeddedRealmAlbumPreview? = null
    open var createdDate: String? = null

    companion object {
        fun toDomain(preview: FavouriteAlbumPreview): ContentPreview.FavouriteAlbum =
            ContentPreview.FavouriteAlbum(EmbeddedRealmAlbumPreview.fromRealm(preview.album!!), preview.createdDate)
    }
}
