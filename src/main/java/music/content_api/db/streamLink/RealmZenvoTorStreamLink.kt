/*
 * Maps a ZenvoTor ContentLink to and from a Realm object with a title, id, root parent type and
 * optional parent link. fromRealm reads each stored field into a new ZenvoTor, and toRealm writes
 * the same fields into a new object. Both route the root parent type and parent link through their
 * Embedded converters, so a link written by toRealm reads back field for field.
 */
package music.content_api.db.streamLink

import io.realm.RealmObject
import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer

/**
 * This has the same fields as EmbeddedRealmZenvoTorStreamLink and maps to the same
 * ContentLink.ZenvoTor, so a change to one mapping should be mirrored in the other.
 */
open class RealmZenvoTorStreamLink : RealmObject() {
    open lateinit var id: String
    open var parentLink: EmbeddedRealmContentLinkContainer? = null
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open lateinit var title: String

    companion object {
        /**
         * Reading an unassigned lateinit field here throws rather than returning a partial
         * ZenvoTor.
         */
        fun fromRealm(realmZenvoTorStreamLink: RealmZenvoTorStreamLink): ContentLink.ZenvoTor = with(realmZenvoTorStreamLink) {
            ContentLink.ZenvoTor(
                title = title,
                id = id,
                rootParentType = EmbeddedRealmRootParentType.fromRealm(rootParentType),
                parentLink = EmbeddedRealmContentLinkContainer.fromRealm(parentLink)
            )
        }

        fun toRealm(zenvoTorContentLink: ContentLink.ZenvoTor) = RealmZenvoTorStreamLink().apply {
            title = zenvoTorContentLink.title
            id = zenvoTorContentLink.id
            rootParentType = EmbeddedRealmRootParentType.toRealm(zenvoTorContentLink.rootParentType)
            parentLink = EmbeddedRealmContentLinkContainer.toRealm(zenvoTorContentLink.parentLink)
        }
    }
}
