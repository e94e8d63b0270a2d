/*
 * Holds the text filter, an optional item limit and an optional sort mode for a favourite-artists
 * page.
 */
package music.favourites

import music.settings_api.data.SettingsConstant

data class FavouriteArtistPageParams(
    val filter: String?,
    val itemsLimit: Int? = null,
    val sortingOption: SettingsConstant.MyArtistSortingOption.Mode? = null
)
