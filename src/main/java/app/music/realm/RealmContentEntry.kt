package app.music.realm

import app.favourites.FavouriteTrackPreview
import io.realm.RealmObject
import music.content_api.contentItem.ContentPreview
import music.content_api.db.EmbeddedRealmTrackPreview

/**
 * Realm creates subclasses of model classes at runtime, so this class has to stay open.
 */
open class RealmContentEntry: RealmObject() {

    open var id: String? = null
    /**
     * Reading either lateinit field before Realm fills it in throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var createdDate: String
    open lateinit var track: EmbeddedRealmTrackPreview

    companion object {
        // Maps a stored entry to its domain model
        fun toDomain(entry: RealmContentEntry): FavouriteTrackPreview {
            val track: ContentPreview.Track = EmbeddedRealmTrackPreview.fromRealm(entry.track)
            return FavouriteTrackPreview(
                track,
                entry.createdDate
            )
        }

        // Maps a domain track to a stored entry, keyed by the track's id
        fun toRealm(preview: FavouriteTrackPreview): RealmContentEntry = RealmContentEntry().apply {
            id = preview.contentId
            createdDate = preview.createdDate
            track = EmbeddedRealmTrackPreview.toRealm(preview.track)
        }
    }
}
