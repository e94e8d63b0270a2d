/*
 * Declares an Action type that PlaybackToggleAction implements to toggle playback.
 */
package app.talverel

import app.core.function.Action

interface PlaybackToggler : Action
