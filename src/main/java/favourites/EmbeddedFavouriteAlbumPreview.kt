package favourites

import io.realm.RealmObject
import music.content_api.db.EmbeddedRealmAlbumPreview

/**
 * Realm form of a favourite album inside a downloadable collection: the album's id, the album and
 * when it was made a favourite.
 */
open class EmbeddedFavouriteAlbumPreview : RealmObject() {
    var id: String? = null
    var createdDate: String? = null
    lateinit var album: EmbeddedRealmAlbumPreview
}
