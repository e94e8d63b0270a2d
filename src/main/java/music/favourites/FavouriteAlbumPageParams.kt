/*
 * Holds the text filter, an optional item limit and an optional sort mode for a favourite-albums
 * page.
 */
package music.favourites

import music.settings_api.data.SettingsConstant

data class FavouriteAlbumPageParams(
    val filter: String?,
    val itemsLimit: Int? = null,
    val sortingOption: SettingsConstant.MyAlbumSortingOption.Mode? = null
)
