/*
 * Single-method interface specialising the CompletableMapper contract to PlaybackProgress values.
 */
package app.playback2

import app.core.function.CompletableMapper
import playback3.PlaybackProgress

fun interface ItemProvider : CompletableMapper<PlaybackProgress>
