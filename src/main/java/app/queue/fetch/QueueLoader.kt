/*
 * Turns a filtered tracks request into the repository's page stream, so each request's text,
 * sorting and limit reach the query.
 */
package app.queue.fetch

import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.favourites.MyTracksObserveFilteredRequest
import io.reactivex.rxjava3.core.Observable

class QueueLoader(
    private val repository: FavoriteTracksRepository
) : QueueSource {

    override fun map(request: MyTracksObserveFilteredRequest): Observable<List<FavouriteTrackPreview>> {
        with(request) {
            // Arguments are positional, so their order must match getTracksPage's query, sorting
            // and limit parameters.
            return repository.getTracksPage(
                filterText,
                sortingOption,
                itemsLimit
            )
        }
    }
}
