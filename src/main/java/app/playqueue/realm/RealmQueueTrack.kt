/*
 * Realm-persisted queue track that keeps every value in a nullable field and exposes them through
 * the short v5_2 accessors. The companion converts a stored row into the domain QueueTrack. It
 * reads only through those accessors, so renaming a field means updating its accessor too. Album
 * is exposed but never stored here.
 */
package app.playqueue.realm

import app.queue.realm.RealmLane
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.v5_2
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb
import music.content_api.db.EmbeddedRealmTrackPreview
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.UUID

internal open class RealmQueueTrack : RealmObject(),
    v5_2 {

  /**
   * Held as text; toQueueTrack parses it with UUID.fromString, which throws
   * IllegalArgumentException on a malformed string.
   */
  var uid: String? = null
  var trackPreview: EmbeddedRealmTrackPreview? = null
  var displayIndex: Int? = null
  var laneType: RealmLane? = null
  /**
   * The only field toQueueTrack lets stay null; it becomes previousLaneType.
   */
  var optionalLaneType: RealmLane? = null
  var analyticsNavigationBreadCrumb: EmbeddedRealmAnalyticsNavigationBreadCrumb? = null
  var originIndex: Int? = null

  init {
    // Managed proxies need their Realm object context set up on construction.
    if (this is RealmObjectProxy) {
      this.`realm$injectObjectContext`()
    }
  }

  override fun h(): Int? = displayIndex

  override fun a(): RealmLane? = laneType

  override fun b(): EmbeddedRealmAnalyticsNavigationBreadCrumb? = analyticsNavigationBreadCrumb

  override fun c(): EmbeddedRealmTrackPreview? = trackPreview

  override fun i(): String? = uid

  override fun f(): Int? = originIndex

  override fun d(): RealmLane? = optionalLaneType

  /**
   * No album field is stored, so this always yields null, and toQueueTrack never reads it.
   */
  override fun `realmGet$album`(): EmbeddedRealmAlbumContentLink? = null

  companion object {
    /**
     * Null checks run argument by argument. A null uid, trackPreview, laneType or breadcrumb
     * throws UninitializedPropertyAccessException. A null displayIndex or originIndex throws
     * NullPointerException. A null optionalLaneType maps to previousLaneType = null instead of
     * failing.
     */
    fun toQueueTrack(realmQueueTrack: RealmQueueTrack) = QueueTrack(
      uid = UUID.fromString(realmQueueTrack.i() ?: throw UninitializedPropertyAccessException("lateinit property uid has not been initialized")),
      trackPreview = EmbeddedRealmTrackPreview.fromRealm(realmQueueTrack.c() ?: throw UninitializedPropertyAccessException("lateinit property trackPreview has not been initialized")),
      displayIndex = realmQueueTrack.h()
          ?: throw NullPointerException("QueueTrack displayIndex is null"),
      laneType = RealmLane.toLaneType(realmQueueTrack.a() ?: throw UninitializedPropertyAccessException("lateinit property laneType has not been initialized")),
      originIndex = realmQueueTrack.f()
          ?: throw NullPointerException("QueueTrack originIndex is null"),
      navigationBreadCrumb = EmbeddedRealmAnalyticsNavigationBreadCrumb.fromRealm(realmQueueTrack.b() ?: throw UninitializedPropertyAccessException("lateinit property analyticsNavigationBreadCrumb has not been initialized")),
      previousLaneType = realmQueueTrack.d()?.let { RealmLane.toLaneType(it) }
    )
  }
}
