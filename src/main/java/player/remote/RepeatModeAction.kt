package player.remote

import app.core.function.CompletableFactory

/**
 * Interface for interactions that have to do with the repeat mode action of the application.
 */
interface RepeatModeAction : CompletableFactory
