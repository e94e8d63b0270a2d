/*
 * Turns each track download event into at most one stop signal: CompletedDownloads yields
 * COMPLETED, while Update and Failure act through the parent source and emit nothing.
 */
package app.downloads.offline

import app.downloads.signal.StopDownloadSignal
import logging.ErrorLogger
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadSessionStopState
import soltanex.music.downloads_api.data.model.TrackDownloadEvent

internal class TrackDownloadEventHandler(private val parent: StopSignalSourceImpl) : Function<TrackDownloadEvent, Maybe<StopDownloadSignal>> {

    override fun apply(trackDownloadEvent: TrackDownloadEvent): Maybe<StopDownloadSignal> {
        val t = parent
        return when (trackDownloadEvent) {
            is TrackDownloadEvent.CompletedDownloads -> {
                val signal = StopDownloadSignal(stopState = DownloadSessionStopState.COMPLETED, anyFailureReason = null)
                Maybe.just(signal)
            }

            is TrackDownloadEvent.Update -> {
                // The empty Maybe finishes only after the save, so concatMapMaybe takes the next
                // event once this one is stored.
                t.tracksRepository.update(trackDownloadEvent.trackDownload)
                    .andThen(Maybe.empty<StopDownloadSignal>())
            }

            is TrackDownloadEvent.Failure -> {
                val exception =
                    IllegalStateException("Failed executeTrackDownloadingUseCase: ${trackDownloadEvent.error}")
                ErrorLogger.log(exception)
                // The failed download is logged and queued again, getting a queue index one above
                // the highest unfinished one.
                t.queueUseCase.map(trackDownloadEvent.trackDownload)
                    .andThen(Maybe.empty<StopDownloadSignal>())
            }
        }
    }
}
