package app.queue2

import app.playqueue.realm.RealmQueueTrack
import app.queue.realm.RealmLane
import io.realm.Realm
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb
import music.content_api.db.EmbeddedRealmTrackPreview
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Writes the queue into a realm, inside the caller's transaction.
 */
internal object QueueTrackRealmDao {

  /** Replaces every stored queue track with the given ones. */
  fun saveQueue(realm: Realm, tracks: List<QueueTrack>) {
    realm.delete(RealmQueueTrack::class.java)
    realm.delete(RealmLane::class.java)
    realm.insert(tracks.map { track ->
      RealmQueueTrack().apply {
        uid = track.uid.toString()
        trackPreview = EmbeddedRealmTrackPreview.toRealm(track.trackPreview)
        displayIndex = track.displayIndex
        laneType = toRealmLane(track.laneType)
        optionalLaneType = track.previousLaneType?.let(::toRealmLane)
        analyticsNavigationBreadCrumb = EmbeddedRealmAnalyticsNavigationBreadCrumb.toRealm(track.navigationBreadCrumb)
        originIndex = track.originIndex
      }
    })
  }

  /** Stored under the lane's simple class name, as RealmLane.toLaneType reads it back. */
  private fun toRealmLane(lane: LaneType) = RealmLane().apply { laneType = lane::class.java.simpleName }
}
