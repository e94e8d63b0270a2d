/*
 * Stores an album preview as a Realm object and converts it to and from the domain
 * ContentPreview.Album. Links are converted through their own embedded link classes. fromRealm
 * fills missing stored values with defaults, while toRealm copies domain values across unchanged.
 */
package music.content_api.db

import io.realm.RealmList
import io.realm.RealmObject
import logging.ErrorLogger
import music.content_api.contentItem.ContentPreview
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink

/**
 * The class and its properties are open because Realm generates a proxy subclass that overrides
 * them.
 */
open class EmbeddedRealmAlbumPreview : RealmObject() {

    open var coverUrl: String? = null
    open var duration: Int? = null
    open var trackCount: Int? = null
    open var artistName: String? = null
    open var sharingUrl: String? = null
    open var releaseDate: String? = null
    /**
     * Stored as a string. toRealm writes it with toString, and fromRealm reads it back with
     * toBoolean, which gives false for null or for any text other than true, so a true value
     * round-trips as true.
     */
    open var availableInSubscription: String? = null
    open lateinit var artistLink: EmbeddedRealmZenviTorLink
    open lateinit var contentLink: EmbeddedRealmAlbumContentLink
    open lateinit var featuredArtists: RealmList<EmbeddedRealmZenviTorLink>

    companion object {

        // A null artist name becomes an empty string and is logged as an error. The logging runs
        // only on the null branch, because also binds to the empty-string literal. A null duration
        // or track count becomes 0.
        fun fromRealm(album: EmbeddedRealmAlbumPreview) : ContentPreview.Album =
            ContentPreview.Album(
                contentLink = EmbeddedRealmAlbumContentLink.fromRealm(album.contentLink),
                artistLink = EmbeddedRealmZenviTorLink.fromRealm(album.artistLink),
                artistName = album.artistName ?: "".also {
                    ErrorLogger.logErrorWithMessage(java.lang.Exception("Album artist name is null"), "")
                },
                coverUrl = album.coverUrl,
                duration = album.duration ?: 0,
                featuredArtists = album.featuredArtists.map { EmbeddedRealmZenviTorLink.fromRealm(it) },
                releaseDate = album.releaseDate,
                sharingUrl = album.sharingUrl,
                trackCount = album.trackCount ?: 0,
                availableInSubscription = album.availableInSubscription.toBoolean(),
            )

        fun toRealm(album: ContentPreview.Album) : EmbeddedRealmAlbumPreview =
            EmbeddedRealmAlbumPreview().apply {
                coverUrl = album.coverUrl
                duration = album.duration
                trackCount = album.trackCount
                artistName = album.artistName
                sharingUrl = album.sharingUrl
                releaseDate = album.releaseDate
                artistLink = EmbeddedRealmZenviTorLink.toRealm(album.artistLink)
                contentLink = EmbeddedRealmAlbumContentLink.toRealm(album.contentLink)
                featuredArtists = RealmList(*album.featuredArtists.map { EmbeddedRealmZenviTorLink.toRealm(it) }.toTypedArray())
                availableInSubscription = album.availableInSubscription.toString()
            }
    }
}
