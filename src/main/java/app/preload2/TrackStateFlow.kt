package app.preload2

import app.core.function.Consumer
import preloading.ParamEvent

/**
 * Consumes ParamEvent values pushed from elsewhere.
 */
fun interface TrackStateFlow : Consumer<ParamEvent> {
    /** The name that the fade player's controller gives accept. */
    fun emit(event: ParamEvent) = accept(event)
}
