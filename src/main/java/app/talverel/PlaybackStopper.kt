/*
 * Declares an Action type that PlaybackStopAction implements to stop playback.
 */
package app.talverel

import app.core.function.Action

interface PlaybackStopper : Action
