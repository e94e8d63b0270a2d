/*
 * Carries the click, play and shuffle callbacks plus the filter and sorting streams that a My
 * Tracks page items request needs.
 */
package mytracks

import music.page_ui.content_click.bus.ContentItemClickedEvent as ClickedItem
import app.filter.FilterState
import io.reactivex.rxjava3.core.Observable
import music.settings_api.data.SettingsConstant

data class MyTracksPageItemsRequest(
    val clickAction: (ClickedItem) -> Unit,
    val playAction: () -> Unit,
    val shuffleAction: () -> Unit,
    val filterObservable: Observable<FilterState>,
    val sortingObservable: Observable<SettingsConstant.FavoriteTrackSorting>
)
