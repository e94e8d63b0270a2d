/*
 * Stores a ZenvoTor preview as a Realm object and maps it to and from ContentPreview.ZenvoTor. The
 * four scalar fields are nullable on both sides and are copied as they are. The link goes through
 * RealmZenvoTorStreamLink's converters; the Realm field is named zenvoTorLink, while the domain
 * field is contentLink.
 */
package music.content_api.db

import io.realm.RealmObject

import music.content_api.contentItem.ContentPreview
import music.content_api.db.streamLink.RealmZenvoTorStreamLink

open class RealmZenvoTorPreview : RealmObject() {

    open lateinit var zenvoTorLink: RealmZenvoTorStreamLink
    open var description: String? = null
    open var coverUrl: String? = null
    open var sharingUrl: String? = null
    open var playbackContext: String? = null

    companion object {
        const val CLASS_NAME = "RealmZenvoTorPreview"

        fun fromRealm(realmTrackPreview: RealmZenvoTorPreview): ContentPreview.ZenvoTor =
            ContentPreview.ZenvoTor(
                coverUrl = realmTrackPreview.coverUrl,
                contentLink = RealmZenvoTorStreamLink.fromRealm(realmTrackPreview.zenvoTorLink),
                sharingUrl = realmTrackPreview.sharingUrl,
                description = realmTrackPreview.description,
                playbackContext = realmTrackPreview.playbackContext,
            )

        /**
         * Builds a fresh unmanaged instance and fills every field, so calling fromRealm on the
         * result returns the same scalar values as the input preview.
         */
        fun toRealm(zenvoTorPreview: ContentPreview.ZenvoTor): RealmZenvoTorPreview =
            RealmZenvoTorPreview().also { realmRadio ->
                realmRadio.coverUrl = zenvoTorPreview.coverUrl
                realmRadio.sharingUrl = zenvoTorPreview.sharingUrl
                realmRadio.zenvoTorLink = RealmZenvoTorStreamLink.toRealm(zenvoTorPreview.contentLink)
                realmRadio.playbackContext = zenvoTorPreview.playbackContext
                realmRadio.description = zenvoTorPreview.description
            }
    }
}
