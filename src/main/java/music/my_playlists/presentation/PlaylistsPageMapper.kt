/*
 * Builds the my-playlists list for one emission of loaded items: an optional title, the owner
 * filter row, then one row per playlist.
 */
package music.my_playlists.presentation

import com.e247.telmore.R
import app.filter.FilterState
import io.reactivex.rxjava3.functions.Function
import app.listitem.ListItem
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import app.playlists.page.MyPlaylistPageResult
import app.playlists.page.MyPlaylistsPageRequest
import java.util.Optional

class PlaylistsPageMapper(
    val useCase: MyPlaylistsUseCaseImpl,
    val request: MyPlaylistsPageRequest,
    val filter: FilterState,
    val collectionPage: ContentCollectionPage,
) : Function<Optional<*>, MyPlaylistPageResult> {
    override fun apply(items: Optional<*>): MyPlaylistPageResult {
        // An absent Optional is treated as no playlists.
        val playlists: List<ContentPreview> =
            (if (items.isPresent) items.get() else emptyList<ContentPreview>()) as List<ContentPreview>
        // Page has...
        //  - A TITLE
        //  - A FILTER OPTION
        //  - SORTED LIST
        val newItems = mutableListOf<ListItem>()
        // maybe add title
        if (filter is FilterState.NoFilter && collectionPage.page.items.isNotEmpty())
            newItems.add(ListItem.LargeTitleItem(
                useCase.repository.resolve(R.string.MyMusicPlaylistsTitle),
                false,
            ))
        // add Filter options item
        newItems.add(ListItem.MyPlaylistsFilterOwnerItem(
            filterByOthersAction = request.filterByOthersAction,
            filterByMeAction = request.filterByMeAction,
            filterByMeActivated = request.filterByMeActivated,
            filterByOthersActivated = request.filterByOthersActivated,
        ))
        // map items and add
        val myPlaylists = playlists.map { it as ContentPreview.MyPlaylist }
        if (myPlaylists.isNotEmpty()) {
            // internalIndex follows list order from zero: three playlists get 0, 1 and 2.
            var index = 0
            val listItems = myPlaylists.map { playlist ->
                val item = ListItem.MyPlaylistListItem(
                    playlist = playlist,
                    internalIndex = index,
                    clickAction = request.clickAction,
                )
                index++
                item
            }
            newItems.addAll(listItems)
        }
        // The result carries both the built rows and the raw previews.
        return MyPlaylistPageResult(newItems, playlists)
    }
}
