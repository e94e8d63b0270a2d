/*
 * Carries a download session's stop state with an optional failure reason; the reason is nullable.
 */
package app.downloads.signal

import soltanex.music.downloads_api.data.model.DownloadSessionFailureReason
import soltanex.music.downloads_api.data.model.DownloadSessionStopState

data class StopDownloadSignal(
    val stopState: DownloadSessionStopState,
    val anyFailureReason: DownloadSessionFailureReason?,
)
