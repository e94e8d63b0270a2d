package app.clients

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import syncmodel.RefreshStatus

/** Carries whether the favourite albums' full refresh is due from AlbumChangeConsumer to AlbumSyncSource's observers; a late observer gets the latest. */
class ConfigClient {
    private val statuses = BehaviorSubject.create<RefreshStatus>()

    fun write(status: RefreshStatus) = statuses.onNext(status)

    fun observe(): Observable<RefreshStatus> = statuses.hide()
}
