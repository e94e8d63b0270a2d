/*
 * Bundles what a downloaded album page needs: the album link, an analytics breadcrumb, and
 * callbacks for track taps, shuffle, play, the context menu and favorite toggles.
 */
package app.downloads.album

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.page_ui.content_click.bus.ContentItemClickedEvent as TrackItem

data class DownloadedAlbumPageRequest(
    val albumLink: ContentLink.Album,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val trackClickAction: (TrackItem) -> Unit,
    val shuffleAction: () -> Unit,
    val playAction: () -> Unit,
    val contextMenuClickedAction: () -> Unit,
    val favoriteClickAction: (Boolean) -> Unit,
)
