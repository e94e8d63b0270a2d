package playback.quickplay

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.contentPlayable.ContentPlayable

/** Play a collection from its start (a play request's default position). */
data class QuickPlayRequest(
    val playable: ContentPlayable,
    val breadcrumb: AnalyticsNavigationBreadCrumb,
    val skipQueueUpdate: Boolean
)
