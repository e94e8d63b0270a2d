/*
 * Persists a playlist preview in Realm and maps it to and from ContentPreview.Playlist. The Realm
 * side keeps nullable columns and stores visibility as an enum name string. fromRealm fills in
 * defaults and rebuilds the enum, while toRealm writes every field from the domain object, so data
 * saved through toRealm reads back with the same values.
 */
package music.content_api.db

import io.realm.RealmObject

import music.content_api.contentItem.ContentPreview
import music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink

import app.playlist.ops.PlaylistVisibility

open class RealmPlaylistPreview : RealmObject() {

    open lateinit var contentLink: EmbeddedRealmPlaylistContentLink
    open var coverUrl: String? = null
    open var duration: Int? = null
    open var createdAt: String? = null
    open var lastModified: String? = null
    open var owner: Boolean? = null
    open var sharingUrl: String? = null
    open var trackCount: Int? = null
    /**
     * Holds a PlaylistVisibility constant's name, for example "PUBLIC", which fromRealm turns back
     * into the enum with valueOf.
     */
    open var visibility: String? = null

    companion object {
        const val CLASS_NAME = "RealmPlaylistPreview"

        /**
         * A null duration or trackCount becomes 0 and a null visibility becomes PUBLIC, but a null
         * owner throws NullPointerException. A visibility string that names no PlaylistVisibility
         * constant makes valueOf throw IllegalArgumentException.
         */
        fun fromRealm(playlist: RealmPlaylistPreview): ContentPreview.Playlist =
            ContentPreview.Playlist(
                duration = playlist.duration ?: 0,
                trackCount = playlist.trackCount ?: 0,
                coverUrl = playlist.coverUrl,
                sharingUrl = playlist.sharingUrl,
                contentLink = EmbeddedRealmPlaylistContentLink.fromRealm(playlist.contentLink),
                createdDate = playlist.createdAt,
                lastModified = playlist.lastModified,
                visibility = playlist.visibility?.let(PlaylistVisibility::valueOf)
                    ?: PlaylistVisibility.PUBLIC,
                owner = (playlist.owner
                    ?: throw NullPointerException("RealmPlaylistPreview.owner is null")),
            )

        fun toRealm(playlist: ContentPreview.Playlist): RealmPlaylistPreview =
            RealmPlaylistPreview().also { prevPlaylist ->
                prevPlaylist.duration = playlist.duration
                prevPlaylist.coverUrl = playlist.coverUrl
                prevPlaylist.sharingUrl = playlist.sharingUrl
                prevPlaylist.trackCount = playlist.trackCount
                prevPlaylist.createdAt = playlist.createdDate
                prevPlaylist.lastModified = playlist.lastModified
                prevPlaylist.contentLink =
                    EmbeddedRealmPlaylistContentLink.toRealm(playlist.contentLink)
                prevPlaylist.visibility = playlist.visibility.name
                prevPlaylist.owner = playlist.owner
            }
    }
}
