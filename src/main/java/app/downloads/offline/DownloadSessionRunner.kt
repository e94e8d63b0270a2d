/*
 * Observable source of how download sessions end, as StopDownloadOutcome values.
 */
package app.downloads.offline

import app.core.function.ObservableSupplier
import app.downloads.signal.StopDownloadOutcome

internal interface DownloadSessionRunner : ObservableSupplier<StopDownloadOutcome>
