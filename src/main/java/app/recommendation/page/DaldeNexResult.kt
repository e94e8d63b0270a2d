/*
 * Screen state: the display rows, the recommendation preview and the fetched page's cache
 * expiration time.
 */
package app.recommendation.page

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class DaldeNexResult(
    val items: List<ListItem>,
    val preview: ContentPreview.Recommendation,
    val cacheTime: Double
)
