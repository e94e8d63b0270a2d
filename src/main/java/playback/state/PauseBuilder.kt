package playback.state

import app.core.function.CompletableFactory

/**
 * Builds a completable action.
 */
interface PauseBuilder : CompletableFactory
