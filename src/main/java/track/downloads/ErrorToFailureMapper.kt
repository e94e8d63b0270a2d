/*
 * Converts any error from one download's event stream into a one-item stream that holds a Failure
 * event, in the shape RxJava error-resumption operators take.
 */
package track.downloads

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import logging.ErrorLogger
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadEvent
import soltanex.music.downloads_api.data.model.TrackDownloadState

class ErrorToFailureMapper(val download: TrackDownload) :
    io.reactivex.rxjava3.functions.Function<Throwable, ObservableSource<TrackDownloadEvent>> {
    override fun apply(e: Throwable): ObservableSource<TrackDownloadEvent> {
        ErrorLogger.log(IllegalStateException("Failed observeTrackDownloadStatus: $e"))
        // The failure copy resets progress to 0 and state to FAILED, and keeps the original
        // throwable.
        return Observable.just<TrackDownloadEvent>(
            TrackDownloadEvent.Failure(download.copy(percentComplete = 0, state = TrackDownloadState.FAILED), e)
        )
    }
}
