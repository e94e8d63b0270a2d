/*
 * Returns the analytics client's observed stream of SyncResult values, with no transformation
 * applied.
 */
package app.sync

import app.clients.AnalyticsClient
import app.sync.model.SyncResult
import io.reactivex.rxjava3.core.Observable

class ArtistSyncSource(val source: AnalyticsClient): ArtistStatusSource {
  override fun build(): Observable<SyncResult> {
    return source.observe()
  }
}
