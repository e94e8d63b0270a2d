/*
 * Input for ContentPagePlayAction: the page, any tracks already loaded, the end cursor, whether
 * loading has finished and the queue position.
 */
package app.offlinedownload

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import queue.QueueAddPosition

data class ContentPagePlayRequest(
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val contentPreview: ContentPreview,
        val loadedTracks: List<ContentPreview.Track>?,
        val endCursor: String?,
        val allItemsLoaded: Boolean,
        val startAs: QueueAddPosition
)
