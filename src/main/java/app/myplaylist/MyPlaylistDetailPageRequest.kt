/*
 * Groups a playlist preview, callbacks for context menu, play, shuffle and track clicks, a page
 * provider, and the current sort mode, optional search text and filtering flag into one value.
 */
package app.myplaylist

import music.page_ui.content_click.bus.ContentItemClickedEvent
import paging.PageProvider
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant

data class MyPlaylistDetailPageRequest(
    val favouritePlaylistPreview: ContentPreview.MyPlaylist,
    val contextMenuClickAction: () -> Unit,
    val playAction: () -> Unit,
    val shuffleAction: () -> Unit,
    val trackClickAction: (ContentItemClickedEvent) -> Unit,
    val pageProvider: PageProvider,
    val selectedSortMenu: SettingsConstant.MyPlaylistDetailSortingOption.Mode,
    val searchText: String?,
    val isFiltering: Boolean,
)
