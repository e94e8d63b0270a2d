package app.playback2

import app.core.function.SingleSupplier
import playback3.PlaybackProgress

/**
 * Supplies the current playback progress once.
 */
interface PageSource : SingleSupplier<PlaybackProgress>
