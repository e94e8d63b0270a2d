package app.downloads.offline

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

internal class EnqueueTrackDownloadFunction(val download: TrackDownload, private val useCase: QueueTrackDownloadUseCaseImpl) :
    Function<List<TrackDownload>, Completable> {

    override fun apply(allTrackDownloads: List<TrackDownload>): Completable {


        // maxOf throws NoSuchElementException if no download is unfinished. Example: unfinished
        // indices 2 and 5 give the new download index 6.
        val maxQueueIndex =
            allTrackDownloads.filter { it.state != TrackDownloadState.COMPLETED }
                .maxOf { it.downloadQueueIndex }


        val download2 = download.copy(downloadQueueIndex = maxQueueIndex + 1)

        return useCase.repository.update(download2)
    }
}
