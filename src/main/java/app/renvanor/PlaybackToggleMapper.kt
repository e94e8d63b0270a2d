/*
 * Names the Boolean-to-Completable mapper that RenvaNorSource calls with false on each toggle
 * event.
 */
package app.renvanor

import app.core.function.CompletableMapper

interface PlaybackToggleMapper :
    CompletableMapper<Boolean>
