package endless.play

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

/**
 * Tracks that endless play adds after the queue, and where they come from for analytics.
 */
data class EndlessPlayTracksResponse(
    val tracks: List<ContentPreview.Track>,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
