package app.remote.control

import app.core.function.CompletableFactory

/**
 * Pauses playback on the remote (cast) player.
 */
interface PauseAction : CompletableFactory
