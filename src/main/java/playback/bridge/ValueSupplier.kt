/*
 * Single-method Supplier of PlaybackProgress, so a lambda can implement it.
 */
package playback.bridge

import app.core.function.Supplier
import playback3.PlaybackProgress

fun interface ValueSupplier : Supplier<PlaybackProgress>
