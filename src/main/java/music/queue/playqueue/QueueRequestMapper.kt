package music.queue.playqueue

import logging.ErrorLogger as ErrorReporter
import app.queue.lanes.QueueBuilder
import app.queue.lanes.RecentTracksMerger
import app.session.model.Session as PlaybackSession
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import queue2.TracksToQueueRequest
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Builds the new queue from the request and saves it as the whole snapshot.
 */
class QueueRequestMapper(
  val request: TracksToQueueRequest,
  val playTracks: PlayTracksAction,
  val session: PlaybackSession
) : Function<List<QueueTrack>, Completable> {
  /**
   * The incoming list is the queue as it stood before this request.
   */
  override fun apply(currentPlayQueue: List<QueueTrack>): Completable {
    // only a content session keeps the priority tracks of the current queue
    val priorityTracks: List<QueueTrack> = if (session is PlaybackSession.CollectionSession) {
      currentPlayQueue.filter { track -> track.laneType == LaneType.Priority }
    } else {
      // A session that is neither Content nor Radio is reported here.
      if (session !is PlaybackSession.RalriNorSession) {
        ErrorReporter.logError(
          IllegalStateException("Why is a radio session trying to make a queue? Very unexpected"),
          emptyList<QueueTrack>()
        )
      }
      emptyList()
    }
    val tracks = request.tracks
    // An empty track list is reported but not returned from early.
    if (tracks.isEmpty()) {
      ErrorReporter.logError(IllegalArgumentException("You always need to start at least one track"))
    }
    val startIndex = request.startIndex
    // Valid startIndex is 0 to tracks.size - 1, e.g. 0 to 4 for five tracks.
    if (startIndex < 0 || startIndex >= tracks.size) {
      ErrorReporter.logError(
        IllegalArgumentException("startIndex out of bounds $startIndex ${tracks.size}")
      )
    }
    val breadcrumb = request.analyticsNavigationBreadCrumb
    // When recent tracks are merged the built queue is never shuffled; request.startShuffled applies
    // only otherwise.
    val queue = if (request.playAsPriority) {
      // Recent tracks are fetched only on this path.
      val recentTracks = playTracks.myRecentTracks.fetch()
      RecentTracksMerger.merge(
        QueueBuilder.build(tracks, priorityTracks, startIndex, breadcrumb, false),
        recentTracks
      )
    } else {
      QueueBuilder.build(tracks, priorityTracks, startIndex, breadcrumb, request.startShuffled)
    }
    // Replaces the stored queue with the built one.
    return playTracks.queueActions.updateQueue(queue)
  }
}
