/*
 * Keeps an insertion-ordered set of the delta token types now syncing and publishes it through a
 * BehaviorSubject. Every access to the set locks on it.
 */
package app.syncstate


import androidx.activity.q_2
import app.data.sync.DeltaTokenType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable

class SyncingTracker : SyncingTrackerApi {
    private val syncingSubject = BehaviorSubject.createDefault<Set<DeltaTokenType>>(emptySet())
    private val syncingSet by lazy { linkedSetOf<DeltaTokenType>() }

    /**
     * The value is copied with toSet while holding the lock the mark methods use, so each emission
     * is a fixed snapshot. distinctUntilChanged then drops snapshots equal to the previous one.
     */
    override fun observeSyncing(): Observable<Set<DeltaTokenType>> =
        q_2
            .e(syncingSubject, syncingSubject)
            .observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
            .map { synchronized(syncingSet) { it.toSet() } }
            .distinctUntilChanged()

    override fun markSyncing(type: DeltaTokenType) {
        synchronized(syncingSet) {
            syncingSet.add(type)
            // Emits inside the lock, so emissions follow the order of changes. A repeated mark or
            // a remove of an absent type still emits an unchanged set.
            syncingSubject.onNext(syncingSet)
        }
    }

    override fun markNotSyncing(type: DeltaTokenType) {
        synchronized(syncingSet) {
            syncingSet.remove(type)
            syncingSubject.onNext(syncingSet)
        }
    }
}
