package app.preload2

import app.core.function.CompletableMapper
import io.reactivex.rxjava3.core.Completable
import preloading.PreloadEvent

/**
 * Maps a PreloadEvent to a completion; TrackSwitchUseCase implements it.
 */
fun interface PreloadEventSource : CompletableMapper<PreloadEvent> {
    /** The name that the crossfade's completion mapper gives map. */
    fun switchToTrack(event: PreloadEvent): Completable = map(event)
}
