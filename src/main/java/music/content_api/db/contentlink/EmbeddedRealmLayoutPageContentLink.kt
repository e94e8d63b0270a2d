/*
 * Maps a ContentLink.LayoutPage to and from a Realm object, with its title, id and root parent
 * type as fields and its parent link as a JSON container. Each fromRealm call builds a fresh
 * domain object, and each toRealm call builds a new unmanaged Realm object that the caller still
 * has to save.
 */
package music.content_api.db.contentlink

import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

open class EmbeddedRealmLayoutPageContentLink : io.realm.RealmObject() {
    open lateinit var title: String
    open lateinit var id: String
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    /**
     * Null when the page has no parent, and a parent that is a PlayContext comes back as
     * MixedContent after a round trip.
     */
    open var parentLink: EmbeddedRealmContentLinkContainer? = null


    companion object {

        fun fromRealm(realmLayoutPageContentLink: EmbeddedRealmLayoutPageContentLink): ContentLink.LayoutPage {
            return ContentLink.LayoutPage(
                realmLayoutPageContentLink.title,
                realmLayoutPageContentLink.id,
                EmbeddedRealmRootParentType.fromRealm(realmLayoutPageContentLink.rootParentType),
                EmbeddedRealmContentLinkContainer.Companion.fromRealm(realmLayoutPageContentLink.parentLink)
            )
        }

        fun toRealm(layoutPageContentLink: ContentLink.LayoutPage): EmbeddedRealmLayoutPageContentLink {
            val realmLayoutPageContentLink = EmbeddedRealmLayoutPageContentLink()
            realmLayoutPageContentLink.title = layoutPageContentLink.title
            realmLayoutPageContentLink.id = layoutPageContentLink.id
            realmLayoutPageContentLink.rootParentType = EmbeddedRealmRootParentType.toRealm(layoutPageContentLink.rootParentType)
            realmLayoutPageContentLink.parentLink = EmbeddedRealmContentLinkContainer.Companion.toRealm(layoutPageContentLink.parentLink)
            return realmLayoutPageContentLink
        }

    }
}
