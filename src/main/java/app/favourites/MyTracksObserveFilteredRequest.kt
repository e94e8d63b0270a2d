/*
 * Holds an optional filter text, a required sort order and an optional item cap defaulting to
 * null.
 */
package app.favourites

import music.settings_api.data.SettingsConstant.FavoriteTrackSorting

data class MyTracksObserveFilteredRequest(
    val filterText: String?,
    val sortingOption: FavoriteTrackSorting,
    val itemsLimit: Int? = null
)
