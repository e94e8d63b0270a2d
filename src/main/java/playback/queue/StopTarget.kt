package playback.queue

import app.core.function.CompletableFactory

/**
 * Toggles playback, as the media keys (play, pause, stop) do.
 */
interface StopTarget : CompletableFactory
