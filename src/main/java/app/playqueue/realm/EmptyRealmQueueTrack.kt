/*
 * Field-less Realm object implementing t5_2 whose every accessor, including the Realm-style album
 * getter, returns null, so it carries no queue-track data. Its init sets up the Realm object
 * context when the instance is a managed proxy, as RealmQueueTrack does.
 */
package app.playqueue.realm

import app.queue.realm.RealmLane
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.t5_2
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb
import music.content_api.db.EmbeddedRealmTrackPreview
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink

internal open class EmptyRealmQueueTrack : RealmObject(), t5_2 {

  init {
    // Managed proxies need their Realm object context set up on construction.
    if (this is RealmObjectProxy) {
      this.`realm$injectObjectContext`()
    }
  }

  override fun f(): Int? = null

  override fun i(): String? = null

  override fun `realmGet$album`(): EmbeddedRealmAlbumContentLink? = null

  override fun a(): RealmLane? = null

  override fun h(): Int? = null

  override fun d(): RealmLane? = null

  override fun c(): EmbeddedRealmTrackPreview? = null

  override fun b(): EmbeddedRealmAnalyticsNavigationBreadCrumb? = null

  companion object
}
