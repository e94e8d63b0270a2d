package playback.queue

import app.core.function.Action

/**
 * Skips to the previous track.
 */
interface SkipToPreviousAction : Action
