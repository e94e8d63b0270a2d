package app.remote.control

import app.core.function.CompletableFactory

/**
 * Stops playback on the remote (cast) player.
 */
interface StopAction : CompletableFactory
