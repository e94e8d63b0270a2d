/*
 * Declares a second mapper of the same shape as SessionOperator, from error snapshot to restart
 * state.
 */
package app.playback.intent

import app.core.function.SingleMapper
import playback2.LocalPlaybackErrorSnapshot
import playback2.PlaybackRestartState

interface SessionSource: SingleMapper<LocalPlaybackErrorSnapshot, PlaybackRestartState>
