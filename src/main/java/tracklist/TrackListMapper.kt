package tracklist

import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/** Wraps the page's favourite tracks, so that TrackListCombiner tells a loaded list from none. */
object TrackListMapper : Function<List<FavouriteTrackPreview>, Optional<List<FavouriteTrackPreview>>> {
    override fun apply(t: List<FavouriteTrackPreview>): Optional<List<FavouriteTrackPreview>> = Optional.of(t)
}
