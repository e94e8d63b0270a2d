/*
 * Carries one page-view event to the sink; success requests fill contentLink and playlistType, and
 * error requests fill only error.
 */
package app.events

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import playlist.PlaylistType

data class TrackPageViewRequest(
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val contentLink: ContentLink? = null,
    val error: Throwable? = null,
    val playlistType: PlaylistType? = null
)
