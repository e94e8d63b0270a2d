package app.favorite

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import playback.queue.PlayTarget
import playback.queue.TrackSelectionTarget
import playlistsync.PlaylistSyncSource

/**
 * The queue of a radio that has just started: its tracks take the queue's place, the first one
 * playing and the others to follow, and the first plays from the given position.
 */
class RadioTracksQueueCommand(
    private val queue: PlaylistSyncSource,
    private val player: PlayTarget,
    private val seek: TrackSelectionTarget,
) : FavoriteCommand {

    override fun trackSynced(tracks: List<ContentPreview.Track>, position: Long) {
        if (tracks.isEmpty()) return
        val breadcrumb = AnalyticsNavigationBreadCrumb(null, null, null, null, null)
        val queued = tracks.mapIndexed { index, track ->
            QueueTrack(track, index, if (index == 0) LaneType.Current else LaneType.Flow, null, breadcrumb)
        }
        queue.pushChanges(queued).andThen(player.build()).blockingAwait()
        seek.run(position)
    }
}
