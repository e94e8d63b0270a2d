/*
 * Carries what a My Albums page needs: a click handler and two BehaviorSubjects, which hold the
 * latest sorting mode and filter for new subscribers.
 */
package app.myalbums

import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.filter.FilterState
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.subjects.BehaviorSubject

data class MyAlbumsPageRequest(
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val observeSorting: BehaviorSubject<SettingsConstant.MyAlbumSortingOption.Mode>,
    val filterObservable: BehaviorSubject<FilterState>,
)
