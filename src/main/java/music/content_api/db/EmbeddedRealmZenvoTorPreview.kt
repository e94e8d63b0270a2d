/*
 * Converts ZenvoTor previews between ContentPreview.ZenvoTor and a Realm-stored object. The domain
 * contentLink is stored under the field zenvoTorLink and converted through
 * EmbeddedRealmZenvoTorStreamLink.
 */
package music.content_api.db

import io.realm.RealmObject

import music.content_api.contentItem.ContentPreview
import music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink

/**
 * Realm-stored form of ContentPreview.ZenvoTor. Realm requires the class to be open and to have a
 * no-argument constructor.
 */
open class EmbeddedRealmZenvoTorPreview() : RealmObject() {
    open var coverUrl: String? = null
    open var sharingUrl: String? = null
    /**
     * Must be assigned before fromRealm runs, since it is the only field here whose type is not
     * nullable.
     */
    open lateinit var zenvoTorLink: EmbeddedRealmZenvoTorStreamLink
    open var description: String? = null
    open var playbackContext: String? = null

    companion object {
        internal const val CLASS_NAME = "EmbeddedRealmZenvoTorPreview"
        /**
         * Text fields pass through unchanged, nulls included. Only zenvoTorLink is converted, and
         * it comes out under the domain name contentLink.
         */
        fun fromRealm(realmTrackPreview: EmbeddedRealmZenvoTorPreview): ContentPreview.ZenvoTor = with(realmTrackPreview) {
            ContentPreview.ZenvoTor(
                coverUrl = coverUrl,
                contentLink = EmbeddedRealmZenvoTorStreamLink.fromRealm(zenvoTorLink),
                sharingUrl = sharingUrl,
                playbackContext = playbackContext,
                description = description
            )
        }

        /**
         * Writes the same five fields that fromRealm reads, storing contentLink back into
         * zenvoTorLink.
         */
        fun toRealm(zenvoTorPreview: ContentPreview.ZenvoTor): EmbeddedRealmZenvoTorPreview = with(zenvoTorPreview) {
            EmbeddedRealmZenvoTorPreview().apply {
                coverUrl = zenvoTorPreview.coverUrl
                sharingUrl = zenvoTorPreview.sharingUrl
                zenvoTorLink = EmbeddedRealmZenvoTorStreamLink.toRealm(zenvoTorPreview.contentLink)
                playbackContext = zenvoTorPreview.playbackContext
                description = zenvoTorPreview.description
            }
        }

    }
}
