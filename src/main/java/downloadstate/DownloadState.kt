/*
 * Per-track download events: an error, a percent update, or removal, each keyed by track id.
 */
package downloadstate

sealed class DownloadState {
    data class ErrorUpdate(val trackId: String, val error: Throwable): DownloadState()
    data class TrackUpdate(val trackId: String, val percentDownloaded: Int): DownloadState()
    data class TrackRemove(val trackId: String): DownloadState()
}
