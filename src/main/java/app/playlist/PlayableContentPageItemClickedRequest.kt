/*
 * Carries one item click: the event and breadcrumb for routing, the preview, the tracks loaded so
 * far, the end cursor, and allItemsLoaded, which decides whether the handler loads before routing.
 */
package app.playlist

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

data class PlayableContentPageItemClickedRequest(
    val contentItemClickedEvent: ContentItemClickedEvent,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val contentPreview: ContentPreview,
    val loadedTracks: List<ContentPreview.Track>,
    val endCursor: String?,
    val allItemsLoaded: Boolean,
)
