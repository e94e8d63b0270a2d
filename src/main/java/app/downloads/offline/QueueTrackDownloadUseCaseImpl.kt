/*
 * Queues a download by loading every stored track download and letting
 * EnqueueTrackDownloadFunction pick its queue index and save it through this repository.
 */
package app.downloads.offline

import io.reactivex.rxjava3.core.Completable
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import soltanex.music.downloads_api.data.model.TrackDownload

internal class QueueTrackDownloadUseCaseImpl(val repository: IOfflineTrackStore) :
    QueueTrackDownloadUseCase {

    override fun map(download: TrackDownload): Completable {
        return repository.getTrackDownloads()
            .flatMapCompletable(EnqueueTrackDownloadFunction(download, this))
    }
}
