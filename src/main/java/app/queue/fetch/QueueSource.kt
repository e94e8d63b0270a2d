/*
 * Mapper type from a filtered tracks request to a list of favourite track previews.
 */
package app.queue.fetch

import app.core.function.MaybeMapper
import app.favourites.FavouriteTrackPreview
import app.favourites.MyTracksObserveFilteredRequest

interface QueueSource: MaybeMapper<MyTracksObserveFilteredRequest, List<FavouriteTrackPreview>> {
}
