package app.playback.delay

import app.core.function.Action

/**
 * The step that DelayedPauseAction runs before it pauses the player.
 */
interface DelayProvider : Action
