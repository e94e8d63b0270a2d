package download.playback.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

/** A request to play a chart when nothing more specific was asked for. */
data class PlaybackFallbackRequest(
    val chartLink: ContentLink.Chart,
    val breadCrumb: AnalyticsNavigationBreadCrumb,
)
