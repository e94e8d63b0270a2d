/*
 * Declares a CompletableMapper over PlaybackSessionEvent.Sync. PlaybackSessionSyncer implements
 * it.
 */
package app.playback.session

import app.core.function.CompletableMapper
import app.playback.event.PlaybackSessionEvent

interface SyncPlaybackSessionUseCase : CompletableMapper<PlaybackSessionEvent.Sync>
