/*
 * Marks an observable supplier of PlaybackProgress as a distinct mapper type.
 */
package playback.bridge

import app.core.function.ObservableSupplier
import playback3.PlaybackProgress

interface ProgressMapper : ObservableSupplier<PlaybackProgress>
