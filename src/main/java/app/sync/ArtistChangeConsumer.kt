/*
 * Forwards each accepted SyncResult unchanged to the analytics client's write.
 */
package app.sync

import app.clients.AnalyticsClient
import app.sync.model.SyncResult

class ArtistChangeConsumer(val writer: AnalyticsClient): StatusProvider {
  override fun accept(t: SyncResult) {
    writer.write(t)
  }
}
