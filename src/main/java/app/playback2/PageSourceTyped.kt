package app.playback2

import app.core.function.SingleSupplier
import playback3.PlaybackProgress

/**
 * Supplies the playback progress once, for pairing with the local queue.
 */
interface PageSourceTyped : SingleSupplier<PlaybackProgress>
