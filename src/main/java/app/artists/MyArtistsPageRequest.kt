/*
 * Bundles what a my-artists page needs: a click callback and BehaviorSubjects that replay the
 * latest sorting mode and filter state.
 */
package app.artists

import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.filter.FilterState
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.subjects.BehaviorSubject

data class MyArtistsPageRequest(val clickAction: (ContentItemClickedEvent) -> Unit, val observeSorting: BehaviorSubject<SettingsConstant.MyArtistSortingOption.Mode>, val filterObservable: BehaviorSubject<FilterState>)
