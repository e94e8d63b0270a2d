/*
 * Immutable request to queue an explicit list of tracks from startIndex, optionally shuffled and
 * as priority, carrying an analytics breadcrumb.
 */
package queue2

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

data class TracksToQueueRequest(
        val startIndex: Int,
        val tracks: List<ContentPreview.Track>,
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val startShuffled: Boolean,
        val playAsPriority: Boolean
)
