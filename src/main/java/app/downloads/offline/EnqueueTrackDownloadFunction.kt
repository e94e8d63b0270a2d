package app.downloads.offline

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

internal class EnqueueTrackDownloadFunction(val download: TrackDownload, private val useCase: QueueTrackDownloadUseCaseImpl) :
    Function<List<TrackDownload>, Completable> {

    override fun apply(allTrackDownloads: List<TrackDownload>): Completable {


        // maxOfOrNull gives null if no download is unfinished; the download then keeps its own index.
        // Example: unfinished indices 2 and 5 give the new download index 6.
        val maxQueueIndex =
            allTrackDownloads.filter { it.state != TrackDownloadState.COMPLETED }
                .maxOfOrNull { it.downloadQueueIndex }


        val download2 = download.copy(downloadQueueIndex = maxQueueIndex?.plus(1) ?: download.downloadQueueIndex)

        return useCase.repository.update(download2)
    }
}
