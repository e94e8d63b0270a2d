package app.preload2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.UUID
import music.queue_api.playqueue.domain.model.QueueTrack
import playback.report2.EndReason

// Seeks the queue to the track with the given id, reporting a crossfade as the end reason
class TrackQueueSeekMapper(
    private val switcher: TrackSwitchUseCase,
    private val trackId: UUID
) : Function<List<QueueTrack>, Completable> {
    override fun apply(tracks: List<QueueTrack>): Completable {
        // Matches on uid; if several tracks share it, the first wins.
        val index = tracks.indexOfFirst { it.uid == trackId }
        return when {
            // An unknown id fails the Completable instead of throwing.
            index == -1 -> Completable.error(IllegalStateException("No proper index found for UUID"))
            else -> switcher.run {
                // Reported when apply runs, before the returned seek is subscribed.
                transitionSetter.report(EndReason.CROSSFADE)
                queueSkipper.map(index)
            }
        }
    }
}
