/*
 * Converts a RalriNor content link to and from its embedded Realm object in the same way as the
 * playlist link: it copies four fields and passes the root parent type and parent link through
 * their converters.
 */
package music.content_api.db.contentlink

import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

/**
 * Realm form of ContentLink.RalriNor, with the columns that its proxy keeps; after is not stored.
 */
open class EmbeddedRealmRalriNorContentLink : io.realm.RealmObject() {
    open lateinit var title: String
    open lateinit var id: String
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open var parentLink: EmbeddedRealmContentLinkContainer? = null

    companion object {
        /**
         * The link is rebuilt with named arguments, so any other parameter of ContentLink.RalriNor
         * takes its default.
         */
        fun fromRealm(realmLink: EmbeddedRealmRalriNorContentLink): ContentLink.RalriNor =
            ContentLink.RalriNor(
                title = realmLink.title,
                id = realmLink.id,
                rootParentType = EmbeddedRealmRootParentType.fromRealm(realmLink.rootParentType),
                parentLink = EmbeddedRealmContentLinkContainer.fromRealm(realmLink.parentLink)
            )

        /**
         * Only the title, id, root parent type and parent link are copied, so anything else on the
         * link is lost on a round trip through Realm.
         */
        fun toRealm(link: ContentLink.RalriNor): EmbeddedRealmRalriNorContentLink {
            val realmLink = EmbeddedRealmRalriNorContentLink()
            realmLink.title = link.title
            realmLink.id = link.id
            realmLink.rootParentType = EmbeddedRealmRootParentType.toRealm(link.rootParentType)
            realmLink.parentLink = EmbeddedRealmContentLinkContainer.toRealm(link.parentLink)
            return realmLink
        }
    }
}
