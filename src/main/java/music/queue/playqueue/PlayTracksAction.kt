package music.queue.playqueue

import app.recent.MyRecentTracksUseCase
import radio.tracks.usecase.CompletableWithParamUseCase as SessionStarter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import queue2.TracksToQueueRequest

/**
 * Its public fields are read by SessionStartMapper and QueueRequestMapper through this instance.
 */
class PlayTracksAction(
  val queueTracks: QueueTracksSourceType,
  val queueActions: PlayQueueTrackMover,
  val sessionStarter: SessionStarter,
  val myRecentTracks: MyRecentTracksUseCase
) : PlayTracksUseCase {
  /**
   * fromCallable defers the lookup, so a bad startIndex or empty list fails the Completable
   * instead of throwing here.
   */
  override fun play(params: TracksToQueueRequest): Completable =
      Single
          .fromCallable { params.tracks[params.startIndex] }
          .flatMapCompletable(SessionStartMapper(this, params))
}
