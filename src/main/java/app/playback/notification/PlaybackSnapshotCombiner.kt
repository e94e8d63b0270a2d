/*
 * Joins the current queue track, the progress and the queue state into a track snapshot, or
 * returns an empty Optional when there is no current track.
 */
package app.playback.notification

import app.mediasession.ItemSnapshot
import app.result.Result
import io.reactivex.rxjava3.functions.Function3
import music.queue_api.playqueue.domain.model.QueueTrack
import playback3.PlaybackProgress
import java.util.Optional

object PlaybackSnapshotCombiner :
    Function3<Optional<QueueTrack>, PlaybackProgress, Result, Optional<ItemSnapshot>> {

    override fun apply(
        track: Optional<QueueTrack>,
        progress: PlaybackProgress,
        state: Result
    ): Optional<ItemSnapshot> {
        return if (track.isPresent) {
            Optional.of(
                ItemSnapshot.TrackItemSnapshot(
                    track.get(),
                    progress,
                    state
                )
            )
        } else {
            // With no track, the progress and state are dropped, which gives the same result as an
            // empty session.
            Optional.empty()
        }
    }
}
