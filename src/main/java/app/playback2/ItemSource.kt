/*
 * Declares the same PlaybackProgress specialisation as ItemProvider, under a separate type.
 */
package app.playback2

import app.core.function.CompletableMapper
import playback3.PlaybackProgress

fun interface ItemSource : CompletableMapper<PlaybackProgress>
