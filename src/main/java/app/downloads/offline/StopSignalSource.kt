/*
 * Supplies a single stop signal describing how a download session ended.
 */
package app.downloads.offline

import app.core.function.SingleSupplier
import app.downloads.signal.StopDownloadSignal

interface StopSignalSource : SingleSupplier<StopDownloadSignal>
