package app.chartdata

import music.content_api.contentItem.ContentLink

/** The chart whose items are asked for, and the cursor after which the page starts. */
data class ChartItemsRequest(val explicitPageLink: ContentLink.Chart, val page: String?)
