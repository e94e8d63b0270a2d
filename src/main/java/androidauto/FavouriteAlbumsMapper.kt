/*
 * Turns the favourite albums into car browser rows under sourceId. The albums are first sorted in
 * last-added mode. Each album preview then goes through the loader's item provider with its sorted
 * position, and rows that come back null are dropped.
 */
package androidauto

import browser.BrowserItem
import music.favourites.FavouriteAlbumSorter
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant

class FavouriteAlbumsMapper(
    val owner: FavouriteAlbumsLoader,
    val sourceId: String,
) : Function<List<ContentPreview.FavouriteAlbum>, List<BrowserItem>> {

    override fun apply(albums: List<ContentPreview.FavouriteAlbum>): List<BrowserItem> {
        val items = FavouriteAlbumSorter.sortAlbums(albums, SettingsConstant.MyAlbumSortingOption.Mode.LAST_ADDED)
        return items.mapIndexed { position: Int, favoriteAlbum: ContentPreview.FavouriteAlbum ->
            owner.mapper.createItem(
                position,
                sourceId,
                favoriteAlbum.album,
                false
            )
        }.filterNotNull()
    }
}
