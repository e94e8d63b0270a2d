/*
 * Rx mapper that keeps, in a new ArrayList and in input order, only favourite previews whose track
 * is available in the current subscription.
 */
package tracklist

import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.functions.Function

object AvailableTrackFilter : Function<List<FavouriteTrackPreview>, ArrayList<FavouriteTrackPreview>> {

    override fun apply(it: List<FavouriteTrackPreview>): ArrayList<FavouriteTrackPreview> {
        return ArrayList<FavouriteTrackPreview>().apply {
            for (element in it) {
                if (element.track.availableInSubscription) {
                    add(element)
                }
            }
        }
    }
}
