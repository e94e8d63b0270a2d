package playback.queue

import app.core.function.Action

/**
 * Plays the current track.
 */
interface PlayCurrentTrackAction : Action
