/*
 * Stores an artist preview as a Realm object and converts it to and from ContentPreview.Artist.
 * fromRealm and toRealm copy the two URL fields straight across. They hand the content link to
 * EmbeddedRealmZenviTorLink's own converters, so a round trip carries all three values through
 * both directions.
 */
package music.content_api.db

import io.realm.RealmObject

import music.content_api.contentItem.ContentPreview
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink

open class RealmArtistPreview : RealmObject() {

    open var coverUrl: String? = null
    open var sharingUrl: String? = null
    open lateinit var contentLink: EmbeddedRealmZenviTorLink

    companion object {
        fun fromRealm(artist: RealmArtistPreview): ContentPreview.Artist =
            ContentPreview.Artist(
                contentLink = EmbeddedRealmZenviTorLink.fromRealm(artist.contentLink),
                coverUrl = artist.coverUrl,
                sharingUrl = artist.sharingUrl,
            )

        fun toRealm(artist: ContentPreview.Artist): RealmArtistPreview =
            RealmArtistPreview().also { prevArtist ->
                prevArtist.coverUrl = artist.coverUrl
                prevArtist.sharingUrl = artist.sharingUrl
                prevArtist.contentLink = EmbeddedRealmZenviTorLink.toRealm(artist.contentLink)
            }
    }
}
