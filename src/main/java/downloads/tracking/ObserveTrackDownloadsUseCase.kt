package downloads.tracking

import downloads.TrackDownloadsSource
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** The track downloads not yet finished, in the queue's order, as the offline track store holds them (the download queue's rows). */
class ObserveTrackDownloadsUseCase(
    private val repository: IOfflineTrackStore
) : TrackDownloadsSource {
    override fun build() = repository.observeDownloadingTracks().toObservable()
}
