package app.myalbums

import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.filter.FilterState
import io.reactivex.rxjava3.subjects.a_2
import music.settings_api.data.SettingsConstant

/**
 * Equality and hashCode include clickAction, which lambdas compare by reference.
 */
data class MyAlbumsPageRequest(
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val observeSorting: a_2<SettingsConstant.MyAlbumSortingOption.Mode>,
    val filterObservable: a_2<FilterState>,
)
