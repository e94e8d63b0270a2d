/*
 * Applies a stop signal to stored track downloads: each ONGOING or FAILED download gets a new
 * state from the signal and, unless the signal is INTERRUPTED, a FAILURE session record; all
 * changes go in one repository update before the input list is emitted.
 */
package app.downloads.offline

import app.downloads.signal.StopDownloadSignal
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadSession
import soltanex.music.downloads_api.data.model.DownloadSessionStopState
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

internal class MarkStoppedDownloadsFunction(
    private val stopUseCase: StopDownloadUseCase,
    private val stopRequest: StopDownloadSignal
) : Function<List<TrackDownload>, Single<List<TrackDownload>>> {

    override fun apply(allTrackDownloads: List<TrackDownload>): Single<List<TrackDownload>> {
        val ongoingTracks =
            allTrackDownloads.asSequence().filter { it.state == TrackDownloadState.ONGOING || it.state == TrackDownloadState.FAILED }

        val updatedDownloads = ongoingTracks.map { trackDownload ->
            val state = when (stopRequest.stopState) {
                // Tracks still ongoing or failed when a session ends as COMPLETED are left FAILED.
                DownloadSessionStopState.COMPLETED -> TrackDownloadState.FAILED
                DownloadSessionStopState.INTERRUPTED -> TrackDownloadState.INTERRUPTED
                DownloadSessionStopState.FAILURE -> TrackDownloadState.FAILED
            }

            // Appended session records always carry FAILURE, whatever the signal's stop state.
            val stopState = DownloadSessionStopState.FAILURE
            // COMPLETED and FAILURE both map to FAILED, so only INTERRUPTED skips the appended
            // session.
            if (stopRequest.stopState == stopState || state == TrackDownloadState.FAILED) {
                val sessionFailures = trackDownload.failureInSessions.toMutableList().apply{
                    val session = DownloadSession(
                        stopTime = System.currentTimeMillis(),
                        stopState = stopState,
                        anyFailureReason = stopRequest.anyFailureReason,
                    )
                    add(session)
                }.toList()
                trackDownload.copy( state = state, failureInSessions = sessionFailures)
            } else {
                trackDownload.copy(state = state)
            }
        }.toList()

        // The emitted list is the unchanged input, not the updated copies.
        return stopUseCase.repository.update(updatedDownloads)
            .andThen(Single.fromCallable { allTrackDownloads })
    }

}
