/*
 * Declares a mapper from a local playback error snapshot to a single restart state.
 */
package app.playback.intent

import app.core.function.SingleMapper
import playback2.LocalPlaybackErrorSnapshot
import playback2.PlaybackRestartState

interface SessionOperator: SingleMapper<LocalPlaybackErrorSnapshot, PlaybackRestartState>
