/*
 * Bundles what one playlist page needs: the playlist link, the page provider the combiner seeds
 * and reads, and the callbacks that the built rows invoke.
 */
package playlist.page

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.page_ui.content_click.bus.ContentItemClickedEvent
import paging.PageProvider

data class PlaylistPageRequest(
    val playlistLink: ContentLink.Playlist,
    val pageProvider: PageProvider,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val contextMenuClickAction: () -> Unit,
    val favoriteClickAction: (Boolean) -> Unit,
    val playAction: () -> Unit,
    val shuffleAction: () -> Unit,
    val trackClickAction: (ContentItemClickedEvent) -> Unit,
)
