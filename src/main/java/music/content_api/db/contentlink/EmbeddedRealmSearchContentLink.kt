/*
 * Maps a search ContentLink to and from a Realm object that holds its title, id, content type,
 * root parent type and optional parent link. toRealm converts the content type, root parent type
 * and parent link through their Embedded helpers into a new object, and fromRealm reverses each
 * step. Only fromRealm can give null, which happens when the stored content type has no matching
 * ContentType.
 */
package music.content_api.db.contentlink

import io.realm.RealmObject
import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

/**
 * Defines realm objects for [ContentLink]
 */
open class EmbeddedRealmSearchContentLink : RealmObject() {
    open lateinit var contentType: EmbeddedRealmContentType
    open lateinit var id: String
    open var parentLink: EmbeddedRealmContentLinkContainer? = null
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open lateinit var title: String

    companion object {
        /**
         * Every lateinit field is read here, so an object whose fields were never assigned throws
         * instead of mapping.
         */
        fun fromRealm(realmSearchContentLink: EmbeddedRealmSearchContentLink): ContentLink.Search? = with(realmSearchContentLink) {
            // Because with is inline, the elvis return exits fromRealm itself, so no Search is
            // built when the content type is unknown.
            ContentLink.Search(
                title = title,
                contentType = EmbeddedRealmContentType.fromRealm(contentType) ?: return null,
                rootParentType = EmbeddedRealmRootParentType.fromRealm(rootParentType),
                parentLink = EmbeddedRealmContentLinkContainer.fromRealm(parentLink),
                id = id
            )
        }

        fun toRealm(searchContentLink: ContentLink.Search) = EmbeddedRealmSearchContentLink().apply {
            title = searchContentLink.title
            contentType = EmbeddedRealmContentType.toRealm(searchContentLink.contentType)
            rootParentType = EmbeddedRealmRootParentType.toRealm(searchContentLink.rootParentType)
            parentLink = EmbeddedRealmContentLinkContainer.toRealm(searchContentLink.parentLink)
            id = searchContentLink.id
        }
    }
}
