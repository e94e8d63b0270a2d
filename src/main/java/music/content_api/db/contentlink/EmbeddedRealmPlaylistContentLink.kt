/*
 * Converts a playlist content link to and from the object that Realm stores embedded. toRealm
 * copies the title and id and hands the root parent type and parent link to their own converters;
 * fromRealm reads the same four fields back to rebuild the link.
 */
package music.content_api.db.contentlink

import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

/**
 * Realm form of ContentLink.Playlist, laid out like EmbeddedRealmAlbumContentLink.
 */
open class EmbeddedRealmPlaylistContentLink : io.realm.RealmObject() {
    /**
     * These are lateinit, so calling fromRealm on an object whose title, id or root parent type
     * was never set throws instead of yielding null.
     */
    open lateinit var title: String
    open lateinit var id: String
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open var parentLink: EmbeddedRealmContentLinkContainer? = null

    companion object {

        fun fromRealm(realmPlaylistContentLink: EmbeddedRealmPlaylistContentLink): ContentLink.Playlist {
            return ContentLink.Playlist(
                realmPlaylistContentLink.title,
                realmPlaylistContentLink.id,
                EmbeddedRealmRootParentType.fromRealm(realmPlaylistContentLink.rootParentType),
                EmbeddedRealmContentLinkContainer.Companion.fromRealm(realmPlaylistContentLink.parentLink)
            )
        }

        /**
         * Each call builds a new, unmanaged object and does not write it to Realm; the caller must
         * attach or store it.
         */
        fun toRealm(playlistContentLink: ContentLink.Playlist): EmbeddedRealmPlaylistContentLink {
            val realmPlaylistContentLink = EmbeddedRealmPlaylistContentLink()
            realmPlaylistContentLink.title = playlistContentLink.title
            realmPlaylistContentLink.id = playlistContentLink.id
            realmPlaylistContentLink.rootParentType = EmbeddedRealmRootParentType.toRealm(playlistContentLink.rootParentType)
            realmPlaylistContentLink.parentLink = EmbeddedRealmContentLinkContainer.Companion.toRealm(playlistContentLink.parentLink)
            return realmPlaylistContentLink
        }
    }
}
