package app.syncstate

import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.core.Observable

interface SyncingTrackerApi {
    /**
     * Produces an observable that emits the entire set of types that are currently syncing on
     * each emission
     */
    fun observeSyncing(): Observable<Set<DeltaTokenType>>

    fun markNotSyncing(type: DeltaTokenType)
    /**
     * Each call makes observers see the whole current set, not just this type.
     */
    fun markSyncing(type: DeltaTokenType)
}
