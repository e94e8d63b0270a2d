package app.playback.queue

import app.cast.queue.RemoteQueueLoadRequest
import app.core.function.SingleMapper
import app.queue.sync.QueueSync

/**
 * Maps one sync event to a single remote queue load request.
 */
interface PlaybackSyncContract : SingleMapper<QueueSync.Event, RemoteQueueLoadRequest>
