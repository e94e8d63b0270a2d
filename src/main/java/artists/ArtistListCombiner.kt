/*
 * Combines a favourite-artist list with the current sort mode into one page result: it sorts the
 * artists, unwraps each one and turns it into a list item, with a large title first only when no
 * filter is active. SwitchArtistsMapper passes it to combineLatest as the combiner, so apply runs
 * again whenever either input emits.
 */
package artists

import app.artists.MyArtistsPageRequest
import app.artists.MyArtistsPageResult
import com.e247.telmore.R
import app.filter.FilterState
import io.reactivex.rxjava3.functions.BiFunction
import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import favouriteartists.FavouriteArtist
import favouriteartists.FavouriteArtistSorter

internal class ArtistListCombiner(
    private val state: FilterState,
    private val interactor: ArtistsInteractor,
    private val config: MyArtistsPageRequest
) : BiFunction<List<FavouriteArtist>, SettingsConstant.MyArtistSortingOption.Mode, MyArtistsPageResult> {

    override fun apply(
        artists: List<FavouriteArtist>,
        sortingMode: SettingsConstant.MyArtistSortingOption.Mode
    ): MyArtistsPageResult {

        // The list is sorted before it is unwrapped, so FavouriteArtistSorter works on the
        // FavouriteArtist records and not on the inner artist values.
        val items = FavouriteArtistSorter.sortArtists(artists, sortingMode).map { it.artist }
        return mutableListOf<ListItem>().apply {
            // Show the large title in case of no filter request
            if (state is FilterState.NoFilter) add(ListItem.LargeTitleItem(interactor.tracker.getString(R.string.MyMusicArtistTitle), false))
            val eventClick = config.clickAction
            // Each item gets its zero-based index in the sorted list. The title is not counted, so
            // the first artist has index 0 even when the title comes before it.
            items.forEachIndexed { i, artist ->
                add(ListItem.ArtistListItem(artist, i, eventClick))
            }
        }.let { artists ->
            MyArtistsPageResult(artists)
        }
    }
}
