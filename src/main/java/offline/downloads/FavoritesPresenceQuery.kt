package offline.downloads

import io.reactivex.rxjava3.core.Single
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/** Whether the favourite tracks are kept offline. */
class FavoritesPresenceQuery(private val repository: IOfflineCollectionsRepository) : OfflineFlagSource {
    override fun build(): Single<Boolean> = repository.isFavoritesPresent()
}
