package miravik

import io.reactivex.rxjava3.core.q_2
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import app.statistics.api.IntegerObserver

class OfflineTrackCountBuilder(
    private val repository: IOfflineTrackStore,
) : IntegerObserver {
    /**
     * Returns the repository stream unchanged; no caching, mapping or default value is added here.
     */
    override fun build(): q_2<Int> {
        return repository.downloadedTracksCount()
    }
}
