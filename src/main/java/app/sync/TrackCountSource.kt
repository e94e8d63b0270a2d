package app.sync

import app.syncstate.SyncingTrackerApi
import io.reactivex.rxjava3.core.Observable

class TrackCountSource(val syncingTracker: SyncingTrackerApi): QueueTransitionHandler {
  /**
   * Passes through the tracker's syncing flag unchanged.
   */
  override fun build(): Observable<Boolean> {
    return syncingTracker.observeSyncing()
  }
}
