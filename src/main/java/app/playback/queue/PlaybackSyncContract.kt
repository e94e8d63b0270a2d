/*
 * Declares the mapping from a sync event to a Single that yields a remote queue load request.
 */
package app.playback.queue

import app.cast.queue.RemoteQueueLoadRequest
import app.core.function.SingleMapper
import app.playback.event.PlaybackSessionEvent

interface PlaybackSyncContract : SingleMapper<PlaybackSessionEvent.Sync, RemoteQueueLoadRequest>
