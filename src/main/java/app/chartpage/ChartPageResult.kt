/*
 * Holds a chart's preview, a cache time and its list items.
 */
package app.chartpage

import app.listitem.ListItem
import kotlin.time.Duration
import music.content_api.contentItem.ContentPreview

data class ChartPageResult(
        val chartPreview: ContentPreview.Chart,
        val cacheTime: Duration,
        val items: List<ListItem>
)
