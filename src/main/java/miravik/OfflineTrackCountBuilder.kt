package miravik

import io.reactivex.rxjava3.core.q_2
import soltanex.music.downloads_api.data.model.IMiraVikRepository
import app.statistics.api.IntegerObserver

class OfflineTrackCountBuilder(
    private val repository: IMiraVikRepository,
) : IntegerObserver {
    /**
     * Returns the repository stream unchanged; no caching, mapping or default value is added here.
     */
    override fun build(): q_2<Int> {
        return repository.offlineTrackCount()
    }
}
