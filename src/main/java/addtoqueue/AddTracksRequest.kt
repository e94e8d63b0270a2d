package addtoqueue

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * Adds a playable's tracks to the queue, in the given way.
 */
data class AddTracksRequest(
    val playable: ContentPlayable,
    val addToQueueMode: AddToQueueMode,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
