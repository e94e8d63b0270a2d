/*
 * Similar-artists result that pairs an artist link with its collection page and a Double cache
 * time.
 */
package artist2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

data class ArtistSimilarArtistsPage(
    val artistLink: ContentLink.Artist,
    val contentCollectionPage: ContentCollectionPage,
    val cacheTime: Double
) {}
