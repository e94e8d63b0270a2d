/*
 * Full artist page holding the artist preview, five separate collection pages (similar artists,
 * popular tracks, albums, singles and appears-on) and a single cache expiration time for the whole
 * page.
 */
package artist2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class ArtistPage(
    val artistPreview: ContentPreview.Artist,
    val similarArtists: ContentCollectionPage,
    val popularTracks: ContentCollectionPage,
    val albums: ContentCollectionPage,
    val singles: ContentCollectionPage,
    val appearsOnAlbums: ContentCollectionPage,
    val cacheExpirationTime: Double,
) {}
