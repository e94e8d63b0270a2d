/*
 * Appears-on result that pairs an artist link with its collection page and a cache time held as a
 * Double.
 */
package artist2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

data class ArtistAppearsOnPage(
    val artistLink: ContentLink.Artist,
    val contentCollectionPage: ContentCollectionPage,
    val cacheTime: Double
) {
}
