/*
 * Converts between the domain ContentLink.Album and a Realm object with the same title, id and
 * root parent type, keeping the parent link as a JSON container so that a link of any kind can be
 * nested. fromRealm and toRealm mirror each other field by field, so an album reads back with the
 * same values, except that a PlayContext parent returns as MixedContent.
 */
package music.content_api.db.contentlink

import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

open class EmbeddedRealmAlbumContentLink: io.realm.RealmObject()
{
    open lateinit var title: String
    open lateinit var id: String
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    /**
     * Null means the album has no parent, and both conversions pass null through unchanged.
     */
    open var parentLink: EmbeddedRealmContentLinkContainer? = null



    companion object {

        fun fromRealm(realmAlbumContentLink: EmbeddedRealmAlbumContentLink): ContentLink.Album {
            return ContentLink.Album(
                realmAlbumContentLink.title,
                realmAlbumContentLink.id,
                EmbeddedRealmRootParentType.fromRealm(realmAlbumContentLink.rootParentType),
                EmbeddedRealmContentLinkContainer.Companion.fromRealm(realmAlbumContentLink.parentLink)
            )
        }

        fun toRealm(albumContentLink: ContentLink.Album): EmbeddedRealmAlbumContentLink {
            val realmAlbumContentLink = EmbeddedRealmAlbumContentLink()
            realmAlbumContentLink.title = albumContentLink.title
            realmAlbumContentLink.id = albumContentLink.id
            realmAlbumContentLink.rootParentType = EmbeddedRealmRootParentType.toRealm(albumContentLink.rootParentType)
            realmAlbumContentLink.parentLink = EmbeddedRealmContentLinkContainer.Companion.toRealm(albumContentLink.parentLink)
            return realmAlbumContentLink
        }

    }
}
