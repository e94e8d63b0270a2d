/*
 * Bundles what a downloaded-albums page build needs: the item click callback, the sort mode, the
 * search text and a filtering flag.
 */
package album.downloads

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.settings_api.data.SettingsConstant

data class AllDownloadedAlbumsPageRequest(
    val clickAction: Function1<ContentItemClickedEvent, Unit>,
    val sorting: SettingsConstant.MyAlbumSortingOption.Mode,
    val searchText: String,
    val isFiltering: Boolean,
)
