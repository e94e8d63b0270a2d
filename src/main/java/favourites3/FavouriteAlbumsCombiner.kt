/*
 * Builds one page of favourite albums from the latest album list and sorting mode. The albums are
 * sorted, unwrapped and turned into list items, and a large title item goes first only when no
 * filter is active. The result keeps both the items and the incoming albums.
 */
package favourites3

import com.e247.telmore.R
import music.favourites.FavouriteAlbumSorter
import app.filter.FilterState
import io.reactivex.rxjava3.functions.BiFunction
import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import app.myalbums.MyAlbumsPageRequest
import app.myalbums.MyAlbumsPageResult

class FavouriteAlbumsCombiner(
    val it: FilterState,
    val albumMapper: FavouriteAlbumsUseCaseImpl,
    val uiState: MyAlbumsPageRequest
) : BiFunction<List<ContentPreview.FavouriteAlbum>, SettingsConstant.MyAlbumSortingOption.Mode, MyAlbumsPageResult> {

    override fun apply(
        albums: List<ContentPreview.FavouriteAlbum>,
        selectedSorting: SettingsConstant.MyAlbumSortingOption.Mode
    ): MyAlbumsPageResult {
        // FavouriteAlbumSorter decides the order, and the map then unwraps each sorted entry to
        // its album, so the items built below follow the sorted order.
        val sorted = FavouriteAlbumSorter
            .sortAlbums(
                albums = albums,
                sortingOption = selectedSorting
            )
            .map { it.album }

        val listItems = mutableListOf<ListItem>()
        if (it is FilterState.NoFilter) {
            listItems += ListItem.LargeTitleItem(
                text = albumMapper.resources.getString(R.string.MyMusicAlbumsTitle),
                shownInGrid = false
            )
        }
        val clickAction = uiState.clickAction
        // Indices count albums only, so the title does not shift them: three albums under NoFilter
        // give four items, the title and then albums at indices 0, 1 and 2. Every item shares the
        // request's click action.
        listItems += sorted.mapIndexed { index, album ->
            ListItem.AlbumListItem(
                album = album,
                internalIndex = index,
                clickAction = clickAction,
                enableContextMenuWhenNotAvailable = true
            )
        }
        // The second argument is the unsorted input list, not the sorted one used for the items.
        return MyAlbumsPageResult(listItems, albums)
    }
}
