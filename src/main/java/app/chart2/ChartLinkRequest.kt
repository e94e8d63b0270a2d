/*
 * Carries the chart id to open, with an optional parent link; rootParentType falls back to
 * DEEPLINK when a caller omits it.
 */
package app.chart2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class ChartLinkRequest(
    val chartId: String,
    val parentLink: ContentLink? = null,
    val rootParentType: RootParentType = RootParentType.DEEPLINK
)
