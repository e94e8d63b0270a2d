package app.remote.control

import app.core.function.CompletableFactory

/**
 * Plays on the remote (cast) player.
 */
interface PlayAction : CompletableFactory
