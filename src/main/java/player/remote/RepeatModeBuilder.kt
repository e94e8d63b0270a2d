package player.remote

import app.core.function.CompletableFactory

/**
 * Interface which can be used to build a completable which takes over the repeat mode of the remote app.
 */
interface RepeatModeBuilder : CompletableFactory
