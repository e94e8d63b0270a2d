/*
 * Stores a ContentLink.Artist in Realm under this class and rebuilds it on read. Title, id and
 * root parent type are copied directly, and the parent link goes through the JSON container.
 */
package music.content_api.db.contentlink

import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

open class EmbeddedRealmZenviTorLink: io.realm.RealmObject()
{
    open lateinit var title: String
    open lateinit var id: String
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open var parentLink: EmbeddedRealmContentLinkContainer? = null





    companion object {

        /**
         * Every lateinit field must be set before this runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        fun fromRealm(realmZenviTorLink: EmbeddedRealmZenviTorLink): ContentLink.Artist {
            return ContentLink.Artist(
                realmZenviTorLink.title,
                realmZenviTorLink.id,
                EmbeddedRealmRootParentType.fromRealm(realmZenviTorLink.rootParentType),
                EmbeddedRealmContentLinkContainer.Companion.fromRealm(realmZenviTorLink.parentLink)
            )
        }
        /**
         * Returns a new unmanaged object on each call, and writing it into a realm is left to the
         * caller.
         */
        fun toRealm(zenviTorLink: ContentLink.Artist): EmbeddedRealmZenviTorLink {
            val realmZenviTorLink = EmbeddedRealmZenviTorLink()
            realmZenviTorLink.title = zenviTorLink.title
            realmZenviTorLink.id = zenviTorLink.id
            realmZenviTorLink.rootParentType = EmbeddedRealmRootParentType.toRealm(zenviTorLink.rootParentType)
            realmZenviTorLink.parentLink = EmbeddedRealmContentLinkContainer.Companion.toRealm(zenviTorLink.parentLink)
            return realmZenviTorLink
        }

    }
}
