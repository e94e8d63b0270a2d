/*
 * Converts one progress report for a track into a download event by copying the stored download
 * with the new state and percentage.
 */
package track.downloads

import downloadstate.TrackIdDownloadPercent as TrackDownloadProgress
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadEvent
import soltanex.music.downloads_api.data.model.TrackDownloadState

class ProgressToEventMapper(val download: TrackDownload, val owner: TrackDownloadObserver) :
    io.reactivex.rxjava3.functions.Function<TrackDownloadProgress, TrackDownloadEvent> {
    override fun apply(progress: TrackDownloadProgress): TrackDownloadEvent {
        val finalError = progress.finalError
        // Cases are checked in order, so a final error wins even at 100 percent; for example, 100
        // with an error gives a Failure at 100, while 42 without one gives an ONGOING Update at
        // 42.
        return when {
            finalError != null -> {
                TrackDownloadEvent.Failure(
                    download.copy(state = TrackDownloadState.FAILED, percentComplete = progress.percentDownloaded),
                    finalError
                )
            }
            progress.percentDownloaded == 100 -> {
                // Only the completed copy stamps completionUTC, using the current epoch
                // milliseconds.
                TrackDownloadEvent.Update(download.copy(
                    state = TrackDownloadState.COMPLETED, percentComplete = progress.percentDownloaded,
                    completionUTC = System.currentTimeMillis()
                ))
            }
            else -> TrackDownloadEvent.Update(
                download.copy(state = TrackDownloadState.ONGOING, percentComplete = progress.percentDownloaded)
            )
        }
    }

}
