package app.playback2

import app.core.function.ObservableSupplier
import playback3.PlaybackProgress

/**
 * Streams the playback progress as it changes.
 */
interface PageSourceTyped2 : ObservableSupplier<PlaybackProgress>
