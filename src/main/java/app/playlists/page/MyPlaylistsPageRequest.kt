package app.playlists.page

import app.filter.FilterState
import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.playlists.common.OwnedState
import io.reactivex.rxjava3.subjects.a_2
import paging.PageProvider
import music.settings_api.data.SettingsConstant

/**
 * Sorting, filter and ownership arrive as streams, and user actions as callbacks. The two filter
 * flags are independent, and nothing here stops both being true.
 */
data class MyPlaylistsPageRequest @JvmOverloads constructor(
	val clickAction: (ContentItemClickedEvent) -> Unit,
	val createPlaylistAction: () -> Unit,
	val pageProvider: PageProvider,
	val observeSorting: a_2<SettingsConstant.MyPlaylistSortingOption.Mode>,
	val filterObservable: a_2<FilterState>,
	val isOwnedObservable: a_2<OwnedState>,
	val filterByOthersAction: () -> Unit,
	val filterByMeAction: () -> Unit,
	val filterByMeActivated: Boolean,
	val filterByOthersActivated: Boolean
)
