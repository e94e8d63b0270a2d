/*
 * Streams the favourite tracks that are downloaded while the favourites collection is kept
 * offline. It joins three streams: completed track ids, the favourites queue, and a flag taken
 * from the repository's offline collections. The list is recomputed whenever any one of them
 * emits.
 */
package offline.downloads

import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import app.queue.fetch.QueueSupplier

class OfflineFavoriteTracks(
    private val completedTrackIds: CompletedTrackIdsSource,
    private val favoriteTracks: QueueSupplier,
    private val repository: IOfflineCollectionsRepository
): OfflineFavoriteTracksSource {
    override fun build(): Observable<List<FavouriteTrackPreview>> {
        val completedIds = completedTrackIds.build()
        val valuesFlow = favoriteTracks.build()
        // Reduces each emitted collection list to whether the favourites collection is among its
        // items.
        val favoritesFlow = repository
            .observeOfflineCollections()
            .map(FavoritesContainsPredicate())

        // combineLatest emits nothing until all three sources have emitted at least once, and it
        // passes their values to the combiner in this source order.
        return Observable.combineLatest(
            completedIds,
            valuesFlow,
            favoritesFlow,
            DownloadedFavoritesCombiner()
        )
    }

    // Favourite tracks that are fully downloaded, but only while the favourites collection is kept offline.
    private class DownloadedFavoritesCombiner : Function3<Any, Any, Any, List<FavouriteTrackPreview>> {
        override fun apply(
            downloadedTrackIds: Any,
            favoriteTrackPreviews: Any,
            favoritesAreDownloaded: Any,
        ): List<FavouriteTrackPreview> = if (favoritesAreDownloaded as Boolean) {
            // The casts are unchecked and rely on the argument order matching the combineLatest
            // sources, so reordering those sources would break them.
            val trackPreviews = favoriteTrackPreviews as List<FavouriteTrackPreview>
            val trackIds = downloadedTrackIds as Set<String>

            // Keeps the favourites order; e.g. favourites [x, y, z] with downloaded ids {z, x}
            // give [x, z].
            trackPreviews.filter { it.contentId in trackIds }
        } else {
            emptyList()
        }
    }

    private class FavoritesContainsPredicate: Function<Any, Boolean> {
        /**
         * Containment compares each item by equals against the FavoritesDownloadableCollection
         * value.
         */
        override fun apply(
            collections: Any,
        ) = DownloadableCollection.FavoritesDownloadableCollection in collections as List<DownloadableCollection>
    }

}
