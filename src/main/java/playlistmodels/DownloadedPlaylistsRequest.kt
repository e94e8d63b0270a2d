package playlistmodels

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.settings_api.data.SettingsConstant

/** Which downloaded playlists to list and how: their click action, order, title filter, and whether the page title shows. */
data class DownloadedPlaylistsRequest(
    val itemMode: (ContentItemClickedEvent) -> Unit,
    val sortOrder: SettingsConstant.MyPlaylistSortingOption.Mode,
    val filter: String,
    val hideTitle: Boolean,
)
