package favourites

import io.realm.RealmObject
import music.content_api.db.EmbeddedRealmAlbumPreview

/**
 * Realm form of a favourite album inside a downloadable collection: the album's id, the album and
 * when it was made a favourite.
 */
open class EmbeddedFavouriteAlbumPreview : RealmObject() {
    open var id: String? = null
    open var createdDate: String? = null
    open lateinit var album: EmbeddedRealmAlbumPreview
}
