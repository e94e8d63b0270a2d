/*
 * Implements the token queue by marking the given token type as syncing in the tracker.
 */
package app.sync

import app.data.sync.DeltaTokenType
import app.syncstate.SyncingTrackerApi

class TrackTokenConsumer(val writer: SyncingTrackerApi): TokenTypeSource {
  override fun accept(t: DeltaTokenType) {
    writer.markSyncing(t)
  }
}
