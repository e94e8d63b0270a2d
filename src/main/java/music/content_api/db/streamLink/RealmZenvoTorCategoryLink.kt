/*
 * Converts a ZenvoTorCategory ContentLink to and from a Realm object that has the same four fields
 * as the ZenvoTor stream links. Title and id are copied directly, and the root parent type and
 * parent link go through the Embedded helpers in both directions.
 */
package music.content_api.db.streamLink

import io.realm.RealmObject
import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer

/**
 * Defines realm objects for [ContentLink]
 */
open class RealmZenvoTorCategoryLink : RealmObject() {
    open lateinit var id: String
    /**
     * This field is nullable, unlike the others, so a category may have no parent link.
     */
    open var parentLink: EmbeddedRealmContentLinkContainer? = null
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open lateinit var title: String

    companion object {
        /**
         * This always yields a ZenvoTorCategory. Unlike the search link, there is no content type
         * lookup that could fail.
         */
        fun fromRealm(realmZenviTorLink: RealmZenvoTorCategoryLink): ContentLink.ZenvoTorCategory = with(realmZenviTorLink) {
            ContentLink.ZenvoTorCategory(
                title = title,
                id = id,
                rootParentType = EmbeddedRealmRootParentType.fromRealm(rootParentType),
                parentLink = EmbeddedRealmContentLinkContainer.fromRealm(parentLink)
            )
        }

        /**
         * Assigns every lateinit field, so an object built here can later be read back by
         * fromRealm without an uninitialized-property error.
         */
        fun toRealm(zenvoTorCategoryLink: ContentLink.ZenvoTorCategory): RealmZenvoTorCategoryLink =
            RealmZenvoTorCategoryLink().apply {
                title = zenvoTorCategoryLink.title
                id = zenvoTorCategoryLink.id
                rootParentType = EmbeddedRealmRootParentType.toRealm(zenvoTorCategoryLink.rootParentType)
                parentLink = EmbeddedRealmContentLinkContainer.toRealm(zenvoTorCategoryLink.parentLink)
            }
    }
}
