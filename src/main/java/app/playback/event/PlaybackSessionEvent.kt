package app.playback.event

import app.queue.model.QueueStartMode
import app.queue.model.RepeatMode

/**
 * Events of a remote (cast) playback session.
 */
sealed class PlaybackSessionEvent {
    /** Syncs the local queue to the remote queue, starting as [type] says. */
    data class Sync(
        val type: QueueStartMode,
        val playbackStateOption: RepeatMode = RepeatMode.RESPECT_CURRENT_STATE
    ) : PlaybackSessionEvent()
}
