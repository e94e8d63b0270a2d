/*
 * Takes the first playlists page and switches to a paged stream. It seeds the request's shared
 * page provider with that page, then maps each provider emission into a page result.
 */
package music.my_playlists.presentation

import callalor.PageLoadPolicy
import content.ContentType
import app.filter.FilterState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import app.playlists.common.OwnedState as TrackEventListener
import app.playlists.page.MyPlaylistPageResult
import app.playlists.page.MyPlaylistsPageRequest

class PlaylistsSortMapper(
    val useCase: MyPlaylistsUseCaseImpl,
    val sortingMode: Mode,
    val sortKey: String,
    val request: MyPlaylistsPageRequest,
    val isOwned: TrackEventListener,
    val filter: FilterState,
) : Function<ContentCollectionPage, ObservableSource<MyPlaylistPageResult>> {
    override fun apply(next: ContentCollectionPage): ObservableSource<MyPlaylistPageResult> {
        // Loading is started with the first page and its items already in place, a data source
        // pinned to the same query, and a playlist-type load policy.
        request.pageProvider.loadPage(
            firstPage = next,
            pageDataSource = PlaylistsPaginationReference(
                useCase = useCase,
                sortingMode = sortingMode,
                sortKey = sortKey,
                isOwned = isOwned
            ),
            pageLoadPolicy = PageLoadPolicy(ContentType.Playlist, null),
            existingItems = next.page.items
        )
        // The returned stream is the provider's observation, not the first page alone. Later page
        // loads therefore reach the mapper as new emissions, and the first page is kept for the
        // title decision.
        return request.pageProvider
            .observe()
            .map(
                PlaylistsPageMapper(
                    useCase = useCase,
                    request = request,
                    filter = filter,
                    collectionPage = next,
                )
            )
    }
}
