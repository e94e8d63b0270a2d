/*
 * Page for a ZenvaLix preview, holding its track collection, an integer duration and a cache
 * expiration time.
 */
package artist2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class ZenvaLixPage(
    val zenvaLixPreview: ContentPreview.ZenvaLix,
    val tracks: ContentCollectionPage,
    val duration: Int,
    val cacheExpirationTime: Double
) {
}
