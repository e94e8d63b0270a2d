/*
 * Page data source that fetches later playlist pages by id. Sorting, filter string and owned state
 * are fixed at construction, so every page follows the query of the first page.
 */
package music.my_playlists.presentation

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import app.playlists.common.OwnedState as TrackEventListener

class PlaylistsPaginationReference(
    val useCase: MyPlaylistsUseCaseImpl,
    val sortingMode: Mode,
    val sortKey: String,
    val isOwned: TrackEventListener,
): (String) -> Single<ContentCollectionPage> {
    /**
     * The url passed in by the pager is used as the page id.
     */
    override fun invoke(url: String): Single<ContentCollectionPage> {
        return useCase.pagination.getPage(
            pageId = url,
            sorting = sortingMode,
            filterMode = sortKey,
            isOwned = isOwned
        )
    }
}
