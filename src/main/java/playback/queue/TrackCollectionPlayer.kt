package playback.queue

import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.PlayTracksUseCase
import playback.quickplay.QuickPlayRequest
import queue2.TrackCollectionToQueueRequest
import queue2.TracksToQueueRequest
import kotlin.random.Random

/**
 * The play pipeline's three ways to play a track collection, each through the queue's
 * [PlayTracksUseCase]: from a given track, from its start, or shuffled from a random track.
 */
class TrackCollectionPlayer(private val playTracks: PlayTracksUseCase) : QueueTarget, QuickPlayTarget, ShuffleTarget {
    override fun handle(request: TrackCollectionToQueueRequest): Completable = playTracks.play(
        TracksToQueueRequest(request.startIndex, request.trackCollection.tracks, request.analyticsNavigationBreadCrumb, false, request.playAsPriority))

    override fun handle(request: QuickPlayRequest): Completable = playTracks.play(
        TracksToQueueRequest(0, request.playable.tracks, request.breadcrumb, false, false))

    override fun handle(request: AddTransformer): Completable = Completable.defer {
        val tracks = request.playable.tracks
        playTracks.play(TracksToQueueRequest(if (tracks.isEmpty()) 0 else Random.nextInt(tracks.size), tracks, request.breadcrumb, true, false))
    }
}
