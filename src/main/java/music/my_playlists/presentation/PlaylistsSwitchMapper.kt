/*
 * Reacts to one combined sort, filter and owned state by requesting the first playlists page for
 * that query and turning it into the paged result stream.
 */
package music.my_playlists.presentation

import app.filter.FilterState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import app.playlists.common.OwnedState as TrackEventListener
import app.playlists.page.MyPlaylistPageResult
import app.playlists.page.MyPlaylistsPageRequest

class PlaylistsSwitchMapper(
    val useCase: MyPlaylistsUseCaseImpl,
    val request: MyPlaylistsPageRequest,
) : Function<Triple<Mode, FilterState, TrackEventListener>, ObservableSource<MyPlaylistPageResult>> {
    override fun apply(sort: Triple<Mode, FilterState, TrackEventListener>): ObservableSource<MyPlaylistPageResult> {
        // The Triple order matches PlaylistsCombiner: sort mode, filter state, owned state.
        val mode = sort.first
        val filter = sort.second
        val isOwned = sort.third
        // Get search key
        val sortKey = when (filter) {
            is FilterState.Filtering -> {
                filter.filterString
            }
            else -> {
                ""
            }
        }
        // A null page id asks for the first page. Because the caller applies switchMap, a newer
        // state disposes this whole chain, including its paging.
        return useCase.pagination
            .getPage(
                pageId = null,
                sorting = mode,
                filterMode = sortKey,
                isOwned = isOwned
            )
            .toObservable()
            .flatMap(
                PlaylistsSortMapper(
                    useCase = useCase,
                    sortingMode = mode,
                    sortKey = sortKey,
                    request = request,
                    isOwned = isOwned,
                    filter = filter
                )
            )
    }
}
