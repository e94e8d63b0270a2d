/*
 * Turns favourite artists into car browser rows under sourceId. The list is first sorted in
 * last-added mode. Each artist's preview then goes through the loader's item provider with its
 * sorted position, and null rows are dropped.
 */
package androidauto

import browser.BrowserItem
import favouriteartists.FavouriteArtist
import favouriteartists.FavouriteArtistSorter
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant

class FavouriteArtistsMapper(
    val owner: FavouriteArtistsLoader,
    val sourceId: String,
) : Function<List<FavouriteArtist>, List<BrowserItem>> {

    override fun apply(artists: List<FavouriteArtist>): List<BrowserItem> {
        val items = FavouriteArtistSorter.sortArtists(artists, SettingsConstant.MyArtistSortingOption.Mode.LAST_ADDED)
        return items.mapIndexed { position: Int, favoriteArtist: FavouriteArtist ->
            owner.mapper.createItem(
                position,
                sourceId,
                favoriteArtist.artist,
                false
            )
        }.filterNotNull()
    }
}
