/*
 * Converts a chart preview fragment into a chart content preview, deriving the chart kind from the
 * fragment's typename, and returns null when that kind is not recognised.
 */
package app.chartpreview

import music.content_api.contentItem.chart.domain.model.ChartType
import app.graphql4.ChartPreviewFragment
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

object ChartPreviewMapper {

    @JvmStatic
    fun toChartPreview(
        item: ChartPreviewFragment,
        rootParentType: RootParentType,
        link: ContentLink?
    ): ContentPreview.Chart? {
        val chart = item.chartLinkFragment
            .run {
                // Only "TracksChart" and "AlbumsChart" map to a chart type. Any other typename
                // gives null here, so the method returns null rather than a chart without a type.
                val type = when (typename) {
                    "TracksChart" -> ChartType.TRACK
                    "AlbumsChart" -> ChartType.ALBUM
                    else -> null
                }
                type?.let { ContentLink.Chart(title, id, rootParentType, link, it) }
            }
        return chart?.let { ContentPreview.Chart(it, item.cover) }
    }
}
