/*
 * Persists a track preview in Realm and converts it to and from ContentPreview.Track. Each of the
 * three links (album, artist, track) goes through its own embedded-link converter. Featured
 * artists move between a RealmList and a plain list, and the other scalar fields are copied one to
 * one. fromRealm requires duration and availableInSubscription to be set, so a stored object must
 * hold both before it is read back.
 */
package music.content_api.db

import io.realm.RealmList
import io.realm.RealmObject

import music.content_api.contentItem.ContentPreview
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink
import music.content_api.db.contentlink.EmbeddedRealmTrackContentLink

open class RealmTrackPreview : RealmObject() {

    open lateinit var albumLink: EmbeddedRealmAlbumContentLink
    open var albumName: String? = null
    open lateinit var artistLink: EmbeddedRealmZenviTorLink
    open var artistName: String? = null
    open var coverUrl: String? = null
    open var duration: Int? = null
    /**
     * Kept as a RealmList because Realm list columns use that type; the companion converts it to
     * and from a plain list in both directions.
     */
    open lateinit var featuredArtists: RealmList<String>
    open lateinit var contentLink: EmbeddedRealmTrackContentLink
    open lateinit var playbackContext: String
    open lateinit var genre: String
    open var availableInSubscription: Boolean? = null
    open var createdDate: String? = null
    open var sharingUrl: String? = null

    companion object {
        const val CLASS_NAME = "RealmTrackPreview"

        /**
         * featuredArtists.map copies the RealmList into a new list, so the returned Track does not
         * hold a reference to the Realm list itself; duration and availableInSubscription throw
         * NullPointerException when null.
         */
        fun fromRealm(realmTrackPreview: RealmTrackPreview): ContentPreview.Track =
            ContentPreview.Track(
                albumName = realmTrackPreview.albumName,
                albumLink = EmbeddedRealmAlbumContentLink.fromRealm(realmTrackPreview.albumLink),
                artistLink = EmbeddedRealmZenviTorLink.fromRealm(realmTrackPreview.artistLink),
                artistName = realmTrackPreview.artistName,
                coverUrl = realmTrackPreview.coverUrl,
                sharingUrl = realmTrackPreview.sharingUrl,
                duration = realmTrackPreview.duration
                    ?: throw NullPointerException("realmTrackPreview.duration is null"),
                featuredArtists = realmTrackPreview.featuredArtists.map { it },
                contentLink = EmbeddedRealmTrackContentLink.fromRealm(realmTrackPreview.contentLink),
                playbackContext = realmTrackPreview.playbackContext,
                genre = realmTrackPreview.genre,
                availableInSubscription = realmTrackPreview.availableInSubscription
                    ?: throw NullPointerException("realmTrackPreview.availableInSubscription is null")
            )

        /**
         * Returns a new unmanaged object; nothing is written to a Realm here, so a caller must
         * copy it in to persist it.
         */
        fun toRealm(trackPreview: ContentPreview.Track): RealmTrackPreview =
            RealmTrackPreview().also { prevTrack ->
                prevTrack.albumName = trackPreview.albumName
                prevTrack.sharingUrl = trackPreview.sharingUrl
                prevTrack.albumLink = EmbeddedRealmAlbumContentLink.toRealm(trackPreview.albumLink)
                prevTrack.artistLink = EmbeddedRealmZenviTorLink.toRealm(trackPreview.artistLink)
                prevTrack.artistName = trackPreview.artistName
                prevTrack.coverUrl = trackPreview.coverUrl
                prevTrack.duration = trackPreview.duration
                // The spread passes the list as vararg arguments, building an unmanaged RealmList
                // with the same strings in the same order; an empty list gives an empty RealmList.
                prevTrack.featuredArtists = RealmList(*trackPreview.featuredArtists.toTypedArray())
                prevTrack.contentLink = EmbeddedRealmTrackContentLink.toRealm(trackPreview.contentLink)
                prevTrack.playbackContext = trackPreview.playbackContext
                prevTrack.genre = trackPreview.genre
                prevTrack.availableInSubscription = trackPreview.availableInSubscription
            }
    }
}
