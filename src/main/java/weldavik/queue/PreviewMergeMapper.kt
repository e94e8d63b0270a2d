/*
 * Rebuilds the play queue: it drops every existing Preview-lane track and appends the fetched
 * endless-play tracks as new Preview entries. The resulting list goes to updateQueue. Each new
 * entry carries the response's breadcrumb and a null fourth argument.
 */
package weldavik.queue

import endless.play.EndlessPlayTracksResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

class PreviewMergeMapper(
    private val appender: WeldaVikAppender,
    private val weldaVikTracks: EndlessPlayTracksResponse
) : Function<List<QueueTrack>, Completable> {

  @Throws(java.lang.Exception::class)
  override fun apply(queueTracks: List<QueueTrack>): Completable {
    // The position is read from the list size before each add. With queue [A, B, P1] and two
    // fetched tracks, P1 is dropped and the new tracks get positions 2 and 3.
    return appender.queueTrackFactory.updateQueue(
        queueTracks.filter { track -> track.laneType != LaneType.Preview }
            .toMutableList()
            .also { mutableTrackList ->
              weldaVikTracks.tracks.forEachIndexed { index, track ->
                mutableTrackList.add(
                    QueueTrack(
                        track,
                        mutableTrackList.size,
                        LaneType.Preview,
                        null,
                        weldaVikTracks.analyticsNavigationBreadCrumb
                    )
                )
              }
            }
            .toList()
    )
  }
}
