/*
 * Maps a ZenvoTor ContentLink to and from an embedded Realm object that holds its title, id, root
 * parent type and optional parent link. toRealm copies the domain fields into a new object,
 * converting the root parent type and parent link through their Embedded helpers, and fromRealm
 * reverses each step. CLASS_NAME holds the class's name as a plain string.
 */
package music.content_api.db.streamLink

import io.realm.RealmObject
import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer

open class EmbeddedRealmZenvoTorStreamLink: RealmObject() {
    open lateinit var id: String
    /**
     * This is the only nullable field, so an object may lack a parent link, while every other
     * field must be assigned before fromRealm reads it.
     */
    open var parentLink: EmbeddedRealmContentLinkContainer? = null
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open lateinit var title: String

    companion object {
        const val CLASS_NAME = "EmbeddedRealmZenvoTorStreamLink"
        /**
         * This never returns null. RealmZenvoTorStreamLink produces the same ZenvoTor, so both
         * mappings should stay field-for-field alike.
         */
        fun fromRealm(realmZenvoTorStreamLink: EmbeddedRealmZenvoTorStreamLink): ContentLink.ZenvoTor {
            return with(realmZenvoTorStreamLink) {
                ContentLink.ZenvoTor(
                    title = title,
                    id = id,
                    rootParentType = EmbeddedRealmRootParentType.fromRealm(rootParentType),
                    parentLink = EmbeddedRealmContentLinkContainer.fromRealm(parentLink)
                )
            }
        }

        fun toRealm(zenvoTorContentLink: ContentLink.ZenvoTor) = EmbeddedRealmZenvoTorStreamLink().apply {
            title = zenvoTorContentLink.title
            id = zenvoTorContentLink.id
            rootParentType = EmbeddedRealmRootParentType.toRealm(zenvoTorContentLink.rootParentType)
            parentLink = EmbeddedRealmContentLinkContainer.toRealm(zenvoTorContentLink.parentLink)
        }
    }
}
