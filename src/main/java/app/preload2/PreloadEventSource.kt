package app.preload2

import app.core.function.CompletableMapper
import preloading.PreloadEvent

/**
 * Maps a PreloadEvent to a completion; implemented elsewhere.
 */
fun interface PreloadEventSource : CompletableMapper<PreloadEvent>
