/*
 * Realm object holding one embedded track preview and an optional index, where track must be
 * assigned before it is read.
 */
package soltanex.music.downloads_api.data.store.model.collections

import io.realm.RealmObject
import music.content_api.db.EmbeddedRealmTrackPreview

open class RealmFavouriteAlbumTrackPreview : RealmObject() {

    open var index: Int? = null
    open lateinit var track: EmbeddedRealmTrackPreview
}
