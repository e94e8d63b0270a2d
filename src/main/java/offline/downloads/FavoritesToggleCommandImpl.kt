/*
 * Toggles the favourites collection in the offline collections repository and reports the prior
 * presence through ToggleResultWrapper.
 */
package offline.downloads

import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** Toggles the favourite tracks' collection in the offline collections. */
class FavoritesToggleCommandImpl(private val repository: IOfflineCollectionsRepository) : FavoritesToggleCommand {
    /**
     * Presence is read first. The repository then deletes or inserts, and the result is emitted
     * only after that write completes; a failed write gives an error and no value.
     */
    override fun toggle(breadcrumb: AnalyticsNavigationBreadCrumb): Single<Boolean> =
        repository.isFavoritesPresent().flatMap { present ->
            val favorites = DownloadableCollection.FavoritesDownloadableCollection
            (if (present) repository.deleteIfAny(favorites) else repository.insert(favorites))
                .andThen(Single.fromCallable(ToggleResultWrapper(present)))
        }
}
