package app.renvanor

import app.core.function.CompletableMapper

/**
 * Maps an enabled flag to a Completable that applies it.
 */
interface PlaybackToggleListener :
    CompletableMapper<Boolean> {
    // The name that the reporting initializer calls it by.
    fun toggle(enabled: Boolean) = map(enabled)
}
