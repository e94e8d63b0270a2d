/*
 * Two-state outcome telling whether a download stop took effect.
 */
package app.downloads.signal

sealed class StopDownloadOutcome {
    object Stopped : StopDownloadOutcome()
    object NotStopped : StopDownloadOutcome()
}
