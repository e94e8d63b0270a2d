package playback.queue

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.contentPlayable.ContentPlayable

/** Play a collection shuffled (a play request's shuffle position). */
data class AddTransformer(
    val playable: ContentPlayable,
    val breadcrumb: AnalyticsNavigationBreadCrumb
)
