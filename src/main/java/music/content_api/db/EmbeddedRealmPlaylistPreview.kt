/*
 * Converts playlist previews between the domain ContentPreview.Playlist and a Realm-stored object.
 * Visibility is kept as its enum name string, and the nested content link goes through
 * EmbeddedRealmPlaylistContentLink in both directions. toRealm writes every field. fromRealm fills
 * in defaults for missing numbers and visibility but fails on a missing owner.
 */
package music.content_api.db

import io.realm.RealmObject

import music.content_api.contentItem.ContentPreview
import music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink

import app.playlist.ops.PlaylistVisibility

open class EmbeddedRealmPlaylistPreview() : RealmObject() {
    open var duration: Int? = null
    open var trackCount: Int? = null
    open var coverUrl: String? = null
    open var sharingUrl: String? = null
    /**
     * Holds a PlaylistVisibility name as written by toRealm. fromRealm parses it with valueOf, so
     * any other string throws IllegalArgumentException.
     */
    open var visibility: String? = null
    open var createdAt: String? = null
    open var lastModified: String? = null
    open lateinit var contentLink: EmbeddedRealmPlaylistContentLink
    open var owner: Boolean? = null

    companion object {
        internal const val CLASS_NAME = "EmbeddedRealmPlaylistPreview"
        /**
         * A null duration or trackCount becomes 0 and a null visibility becomes PUBLIC. A null
         * owner throws, so a record stored without an owner cannot be read back.
         */
        fun fromRealm(playlist: EmbeddedRealmPlaylistPreview): ContentPreview.Playlist = with(playlist) {
            ContentPreview.Playlist(
                duration = duration ?: 0,
                trackCount = trackCount ?: 0,
                coverUrl = coverUrl,
                sharingUrl = sharingUrl,
                createdDate = createdAt,
                lastModified = lastModified,
                contentLink = EmbeddedRealmPlaylistContentLink.fromRealm(contentLink),
                visibility = visibility?.let { PlaylistVisibility.valueOf(it) } ?: PlaylistVisibility.PUBLIC,
                owner = owner ?: throw NullPointerException("RealmPlaylistPreview.owner is null")
            )
        }

        fun toRealm(playlist: ContentPreview.Playlist): EmbeddedRealmPlaylistPreview = with(playlist) {
            EmbeddedRealmPlaylistPreview().apply {
                duration = playlist.duration
                coverUrl = playlist.coverUrl
                sharingUrl = playlist.sharingUrl
                trackCount = playlist.trackCount
                createdAt = playlist.createdDate
                lastModified = playlist.lastModified
                contentLink = EmbeddedRealmPlaylistContentLink.toRealm(playlist.contentLink)
                visibility = playlist.visibility.name
                owner = playlist.owner
            }
        }

    }
}
