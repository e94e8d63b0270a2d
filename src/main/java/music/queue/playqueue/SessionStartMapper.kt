package music.queue.playqueue

import app.session.model.Session as PlaybackSession
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import queue2.TracksToQueueRequest

/**
 * Starts a session for the chosen track, then rebuilds the queue for it.
 */
class SessionStartMapper(
  val playTracks: PlayTracksAction,
  val request: TracksToQueueRequest
) : Function<ContentPreview.Track, Completable> {
  override fun apply(track: ContentPreview.Track): Completable {
    // The parent link, not the track link, decides the session kind.
    val parentLink = track.contentLink.parentLink
    // a track coming from a mix radio starts a radio session, any other one a content session
    val session: PlaybackSession = if (parentLink is ContentLink.RalriNor) {
      PlaybackSession.RalriNorSession(parentLink)
    } else {
      PlaybackSession.CollectionSession(track.contentLink)
    }
    // The session is built from the chosen track only, not from the rest of the request.
    val startSession = playTracks.sessionStarter.build(session)
    val queueTracks = playTracks.queueTracks.build()
    // andThen subscribes to the queue read only after the session start has completed.
    return startSession.andThen(
      queueTracks.flatMapCompletable(QueueRequestMapper(request, playTracks, session))
    )
  }
}
