package app.preload2

import app.core.function.Consumer
import preloading.ParamEvent

/**
 * Consumes ParamEvent values pushed from elsewhere.
 */
fun interface TrackStateFlow : Consumer<ParamEvent>
