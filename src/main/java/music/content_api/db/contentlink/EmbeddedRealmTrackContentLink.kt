/*
 * Converts a track ContentLink to and from a Realm object that stores its title, id, album id,
 * root parent type and optional parent link. There is no content type field, so fromRealm always
 * builds a Track rather than returning null. Each field is either copied as it is or passed
 * through the Embedded root parent and container helpers.
 */
package music.content_api.db.contentlink

import io.realm.RealmObject
import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

/**
 * Defines realm objects for [ContentLink]
 */
open class EmbeddedRealmTrackContentLink : RealmObject() {
    open lateinit var albumId: String
    open lateinit var id: String
    open var parentLink: EmbeddedRealmContentLinkContainer? = null
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open lateinit var title: String

    companion object {
        fun fromRealm(realmTrackContentLink: EmbeddedRealmTrackContentLink): ContentLink.Track = with(realmTrackContentLink) {
            ContentLink.Track(
                title = title,
                id = id,
                albumId = albumId,
                rootParentType = EmbeddedRealmRootParentType.fromRealm(rootParentType),
                parentLink = EmbeddedRealmContentLinkContainer.fromRealm(parentLink)
            )
        }

        /**
         * Builds a new object that is not yet added to any Realm, so storing it is left to the
         * caller.
         */
        fun toRealm(trackContentLink: ContentLink.Track) = EmbeddedRealmTrackContentLink().apply {
            title = trackContentLink.title
            id = trackContentLink.id
            albumId = trackContentLink.albumId
            rootParentType = EmbeddedRealmRootParentType.toRealm(trackContentLink.rootParentType)
            parentLink = EmbeddedRealmContentLinkContainer.toRealm(trackContentLink.parentLink)
        }
    }
}
