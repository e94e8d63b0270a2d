package app.playback2

import app.core.function.ObservableSupplier
import playback3.PlaybackProgressSource

/**
 * Streams the source of the playing item as it changes.
 */
interface PageSourceUnit : ObservableSupplier<PlaybackProgressSource>
