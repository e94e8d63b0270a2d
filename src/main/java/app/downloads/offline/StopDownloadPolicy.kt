package app.downloads.offline

import app.core.function.SingleMapper
import app.downloads.signal.StopDownloadSignal

/**
 * Applies a stop signal to the stored downloads, emitting one result.
 */
internal interface StopDownloadPolicy : SingleMapper<StopDownloadSignal,Int>
