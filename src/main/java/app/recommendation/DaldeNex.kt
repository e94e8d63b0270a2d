/*
 * Groups a recommendation preview with its content collection page, a title and a cache expiration
 * time value.
 */
package app.recommendation

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class DaldeNex(
        val preview: ContentPreview.Recommendation,
        val contentPreviewItems: ContentCollectionPage,
        val title: String,
        val cacheExpirationTime: Double
)
