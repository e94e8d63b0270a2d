/*
 * Bundles a chart's preview with one page of its items, their content type, a description and a
 * cache expiration time held as a Double.
 */
package app.chart2

import content.ContentType
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class ChartPage(
    val chartPreview: ContentPreview.Chart,
    val items: ContentCollectionPage,
    val contentType: ContentType,
    val description: String,
    val cacheExpirationTime: Double
)
