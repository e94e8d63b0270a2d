package playback.queue

import app.core.function.Action

/**
 * Turns shuffle on or off.
 */
interface SkipTarget : Action
