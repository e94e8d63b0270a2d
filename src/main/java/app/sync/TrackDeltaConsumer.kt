/*
 * Implements the token flusher by marking the given token type as no longer syncing in the
 * tracker.
 */
package app.sync

import app.data.sync.DeltaTokenType
import app.syncstate.SyncingTrackerApi

class TrackDeltaConsumer(val writer: SyncingTrackerApi): TokenTypeProvider {
  override fun accept(t: DeltaTokenType) {
    writer.markNotSyncing(t)
  }
}
