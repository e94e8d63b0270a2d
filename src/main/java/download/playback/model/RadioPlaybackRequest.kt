package download.playback.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

/** A request to play a live radio station. */
data class RadioPlaybackRequest(
    val contentLink: ContentLink.ZenvoTor,
    val breadCrumb: AnalyticsNavigationBreadCrumb,
)
