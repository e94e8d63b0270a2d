/*
 * Supplies an IntegerObserver count by returning the offline track store's downloaded track count
 * Single directly, untransformed.
 */
package miravik

import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import app.statistics.api.IntegerObserver
import io.reactivex.rxjava3.core.Single

class OfflineTrackCountBuilder(
    private val repository: IOfflineTrackStore,
) : IntegerObserver {
    override fun build(): Single<Int> {
        return repository.downloadedTracksCount()
    }
}
