/*
 * Returns a new list of the favourite artists in the mode's order: the latest createdDate first,
 * or by lowercased title, so that case does not split names.
 */
package favouriteartists

import music.settings_api.data.SettingsConstant

/** Orders the favourite artists as the user's artist sorting says. */
object FavouriteArtistSorter {
    fun sortArtists(artists: List<FavouriteArtist>, mode: SettingsConstant.MyArtistSortingOption.Mode): List<FavouriteArtist> =
        when (mode) {
            SettingsConstant.MyArtistSortingOption.Mode.LAST_ADDED -> artists.sortedByDescending { it.createdDate }
            SettingsConstant.MyArtistSortingOption.Mode.NAME -> artists.sortedBy { it.artist.contentLink.title.lowercase() }
        }
}
