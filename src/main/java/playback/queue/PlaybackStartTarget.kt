package playback.queue

import app.core.function.Action

/**
 * Pauses playback.
 */
interface PlaybackStartTarget : Action
