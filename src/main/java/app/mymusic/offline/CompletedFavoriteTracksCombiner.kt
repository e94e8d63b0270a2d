/*
 * Keeps only the favourite previews whose track content link id is in the given id set, and
 * returns their tracks in the favourites' own order.
 */
package app.mymusic.offline

import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.functions.BiFunction

object CompletedFavoriteTracksCombiner :
        BiFunction<Set<String>, List<FavouriteTrackPreview>, List<*>> {
    override fun apply(
        completedTracksMap: Set<String>,
        favoriteTracks: List<FavouriteTrackPreview>
    ): List<*> {
        return favoriteTracks.filter { completedTracksMap.contains(it.track.contentLink.id)}.map { it.track }
    }
}
