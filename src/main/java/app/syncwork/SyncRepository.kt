package app.syncwork

import app.session.model.Session
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

/**
 * observeItems yields one Session; syncItem and clearAll return RxJava operator types directly.
 */
interface SyncRepository {

	fun syncItem(session: Session): Completable

	fun observeItems(): Single<Session>

	fun clearAll(): Completable

	fun createBatch(): io.reactivex.rxjava3.core.Observable<Session>
}
