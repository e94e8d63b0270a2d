/*
 * Tracks result; unlike the other single-section pages, it carries a full artist preview rather
 * than an artist link.
 */
package artist2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class ArtistTracksPage(
    val artistPreview: ContentPreview.Artist,
    val contentCollectionPage: ContentCollectionPage,
    val cacheExpirationTime: Double
) {}
