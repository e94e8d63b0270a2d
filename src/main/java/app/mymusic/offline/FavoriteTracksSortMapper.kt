/*
 * Orders favourite tracks with TrackSorter using the last-added option, the same ordering that
 * FavoriteTracksSorter applies.
 */
package app.mymusic.offline

import app.favourites.FavouriteTrackPreview
import app.favourites.TrackSorter
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant

object FavoriteTracksSortMapper : Function<List<FavouriteTrackPreview>, List<FavouriteTrackPreview>> {
    override fun apply(favoriteTracks: List<FavouriteTrackPreview>): List<FavouriteTrackPreview> {
        return TrackSorter.sortTracks(favoriteTracks, SettingsConstant.FavoriteTrackSorting.LAST_ADDED)
    }
}
