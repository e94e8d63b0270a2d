package app.artists

import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.filter.FilterState
import io.reactivex.rxjava3.subjects.a_2
import music.settings_api.data.SettingsConstant

/**
 * Carries the click callback plus the sorting and filter streams the page observes.
 */
data class MyArtistsPageRequest(val clickAction: (ContentItemClickedEvent) -> Unit, val observeSorting: a_2<SettingsConstant.MyArtistSortingOption.Mode>, val filterObservable: a_2<FilterState>)
