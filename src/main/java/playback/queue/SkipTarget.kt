package playback.queue

import app.core.function.Action

/**
 * The first step of a play request, of next and of previous; the remote control's shuffle command, which the first
 * commit typed with it too, is the shuffle toggle (ShuffleModeSingleFactory).
 */
interface SkipTarget : Action
