/*
 * Inputs for the user's playlists page: click and create callbacks, the page provider, and the two
 * ownership filter actions with their activation flags. Sorting, filter and ownership arrive as
 * BehaviorSubjects. Each replays its latest value to new subscribers, so a page built later still
 * starts from the current state.
 */
package app.playlists.page

import app.filter.FilterState
import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.playlists.common.OwnedState
import paging.PageProvider
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.subjects.BehaviorSubject

data class MyPlaylistsPageRequest @JvmOverloads constructor(
	val clickAction: (ContentItemClickedEvent) -> Unit,
	val createPlaylistAction: () -> Unit,
	val pageProvider: PageProvider,
	val observeSorting: BehaviorSubject<SettingsConstant.MyPlaylistSortingOption.Mode>,
	val filterObservable: BehaviorSubject<FilterState>,
	val isOwnedObservable: BehaviorSubject<OwnedState>,
	val filterByOthersAction: () -> Unit,
	val filterByMeAction: () -> Unit,
	val filterByMeActivated: Boolean,
	val filterByOthersActivated: Boolean
)
