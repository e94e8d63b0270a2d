/*
 * Handles a stop signal by loading every stored track download and passing the list to
 * MarkStoppedDownloadsFunction, which saves their new states through this class's repository and
 * emits the list as loaded.
 */
package app.downloads.offline

import app.downloads.signal.StopDownloadSignal
import io.reactivex.rxjava3.core.Single
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import soltanex.music.downloads_api.data.model.TrackDownload

internal class StopDownloadUseCase(val repository: IOfflineTrackStore) :
    StopDownloadPolicy {

    override fun map(stopDownloadSignal: StopDownloadSignal): Single<List<TrackDownload>> {
        return repository.getTrackDownloads()
            .flatMap(MarkStoppedDownloadsFunction(
                stopUseCase = this,
                stopRequest = stopDownloadSignal,
            ))
    }
}
