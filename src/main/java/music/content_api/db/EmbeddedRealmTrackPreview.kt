/*
 * Converts track previews between ContentPreview.Track and a Realm-stored object. The album,
 * artist and track links go through their own embedded link classes, and featured artists are kept
 * in a RealmList of strings. fromRealm requires duration and availableInSubscription and throws
 * NullPointerException if either is missing. The lateinit fields must be set before it reads them.
 */
package music.content_api.db

import io.realm.RealmList
import io.realm.RealmObject

import music.content_api.contentItem.ContentPreview
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink
import music.content_api.db.contentlink.EmbeddedRealmTrackContentLink

open class EmbeddedRealmTrackPreview() : RealmObject() {
    open var albumName: String? = null
    open var sharingUrl: String? = null
    open lateinit var albumLink: EmbeddedRealmAlbumContentLink
    open lateinit var artistLink: EmbeddedRealmZenviTorLink
    open var artistName: String? = null
    open var coverUrl: String? = null
    open var duration: Int? = null
    /**
     * toRealm fills this by spreading the domain list into the RealmList varargs constructor, so
     * order and duplicates are kept.
     */
    open lateinit var featuredArtists: RealmList<String>
    open lateinit var contentLink: EmbeddedRealmTrackContentLink
    open lateinit var playbackContext: String
    open lateinit var genre: String
    open var availableInSubscription: Boolean? = null
    open var createdDate: String? = null

    companion object {
        internal const val CLASS_NAME = "EmbeddedRealmTrackPreview"
        /**
         * featuredArtists.map copies the RealmList into a new Kotlin List, so the result does not
         * follow later changes to the stored list. Unlike the playlist preview, a missing duration
         * is an error here rather than defaulting to 0.
         */
        fun fromRealm(realmTrackPreview: EmbeddedRealmTrackPreview): ContentPreview.Track = with(realmTrackPreview) {
            ContentPreview.Track(
                coverUrl = coverUrl,
                duration = duration ?: throw NullPointerException("realmTrackPreview.duration is null"),
                artistName = artistName,
                featuredArtists = featuredArtists.map { it },
                contentLink = EmbeddedRealmTrackContentLink.fromRealm(contentLink),
                playbackContext = playbackContext,
                albumName = albumName,
                genre = genre,
                artistLink = EmbeddedRealmZenviTorLink.fromRealm(artistLink),
                albumLink = EmbeddedRealmAlbumContentLink.fromRealm(albumLink),
                availableInSubscription = availableInSubscription
                    ?: throw NullPointerException("realmTrackPreview.availableInSubscription is null"),
                sharingUrl = sharingUrl
            )
        }

        /**
         * Returns an object made with the plain constructor. Realm does not manage it until it is
         * inserted into a Realm.
         */
        fun toRealm(trackPreview: ContentPreview.Track): EmbeddedRealmTrackPreview = with(trackPreview) {
            EmbeddedRealmTrackPreview().apply {
                albumName = trackPreview.albumName
                sharingUrl = trackPreview.sharingUrl
                albumLink = EmbeddedRealmAlbumContentLink.toRealm(trackPreview.albumLink)
                artistLink = EmbeddedRealmZenviTorLink.toRealm(trackPreview.artistLink)
                artistName = trackPreview.artistName
                coverUrl = trackPreview.coverUrl
                duration = trackPreview.duration
                featuredArtists = RealmList(*trackPreview.featuredArtists.toTypedArray())
                contentLink = EmbeddedRealmTrackContentLink.toRealm(trackPreview.contentLink)
                playbackContext = trackPreview.playbackContext
                genre = trackPreview.genre
                availableInSubscription = trackPreview.availableInSubscription
            }
        }

    }
}
