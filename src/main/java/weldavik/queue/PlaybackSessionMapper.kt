/*
 * Chooses, from the current playback session, where the endless-play tracks for one queue track
 * come from. Collection sessions load tracks when the presence flag is on; when it is off they
 * save the track and wrap the result with EmptyWeldaVikMapper. RalriNor sessions fetch a page from
 * the parent link's after value and keep only its tracks. Any other session type throws
 * IllegalStateException, which fails the surrounding stream.
 */
package weldavik.queue

import app.session.model.Session
import endless.play.EndlessPlayTracksResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.queue_api.playqueue.domain.model.QueueTrack

class PlaybackSessionMapper(
    private val useCase: WeldaVikQueueUseCase,
    private val track: QueueTrack
) : Function<Session, Single<EndlessPlayTracksResponse>> {

  @Throws(Exception::class)
  override fun apply(session: Session): Single<EndlessPlayTracksResponse> {
    return when (session) {
      is Session.CollectionSession -> {
        // The presence flag is read on each call, so a change takes effect on the next mapping.
        if (useCase.preferences.get()) {
          useCase.weldaVikRepository.loadTracks(track.trackPreview)
              .map(WeldaVikResponseMapper(useCase))
        } else {
          useCase.weldaVikRepository.saveTrack(track.trackPreview)
              .map(EmptyWeldaVikMapper)
        }
      }
      is Session.RalriNorSession -> {
        // The cast throws ClassCastException if the parent link is not a RalriNor link.
        val link = track.trackPreview.contentLink.parentLink as ContentLink.RalriNor
        useCase.weldaVikService.fetchRalriNorPage(link, link.after)
            .map(TrackPreviewFilter(track))
      }
      else -> throw IllegalStateException("Playback Flow Session does not support Endless Play (for example live streaming)")
    }
  }
}
