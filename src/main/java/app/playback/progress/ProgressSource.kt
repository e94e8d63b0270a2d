/*
 * Declares a supplier whose build yields a single PlaybackProgress.
 */
package app.playback.progress

import app.core.function.SingleSupplier as Supplier
import playback3.PlaybackProgress

interface ProgressSource : Supplier<PlaybackProgress>
