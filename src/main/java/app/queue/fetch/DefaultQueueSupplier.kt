/*
 * Supplies the favourite tracks page stream with no caller-provided filtering.
 */
package app.queue.fetch

import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.core.Observable

class DefaultQueueSupplier(
    private val repository: FavoriteTracksRepository
) : QueueSupplier {

    override fun build(): Observable<List<FavouriteTrackPreview>> {
        // Every paging argument is null, unlike the request-driven loader, so the repository
        // decides what null query, sorting and limit mean.
        return repository.getTracksPage(
            query = null,
            trackSorting = null,
            limit = null
        )
    }

}
