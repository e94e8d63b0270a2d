package app.sync

import app.syncstate.SyncingTrackerApi
import io.reactivex.rxjava3.core.Observable

class TrackCountSource(val syncingTracker: SyncingTrackerApi): FlagSource {
  /**
   * True while no sync runs: a download session starts on true and ends when a sync begins.
   */
  override fun build(): Observable<Boolean> {
    return syncingTracker.observeSyncing().map { it.isEmpty() }
  }
}
