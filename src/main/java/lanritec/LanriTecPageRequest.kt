/*
 * Bundles a playlist page request: the playlist link, an analytics breadcrumb, and callbacks for
 * track taps, shuffle, play, the context menu and favourite changes, which receive a Boolean.
 */
package lanritec

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

data class LanriTecPageRequest(
    val playlistLink: ContentLink.Playlist,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val trackClickAction: (ContentItemClickedEvent) -> Unit,
    val shuffleAction: () -> Unit,
    val playAction: () -> Unit,
    val contextMenuClickedAction: () -> Unit,
    val favoriteClickAction: (Boolean) -> Unit,
)
