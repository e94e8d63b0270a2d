package app.clients

import app.sync.model.SyncResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Carries the results of the favourite artists' syncs from ArtistChangeConsumer to ArtistSyncSource's observers; a late observer gets the latest. */
class AnalyticsClient {
    private val results = BehaviorSubject.create<SyncResult>()

    fun write(result: SyncResult) = results.onNext(result)

    fun observe(): Observable<SyncResult> = results.hide()
}
