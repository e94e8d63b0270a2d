package app.syncwork

import app.session.model.Session
import io.reactivex.rxjava3.core.Single

/**
 * observeItems yields one Session; syncItem and clearAll return RxJava operator types directly.
 */
interface SyncRepository {

	fun syncItem(session: Session): io.reactivex.rxjava3.internal.operators.completable.a_2

	fun observeItems(): Single<Session>

	fun clearAll(): io.reactivex.rxjava3.internal.operators.completable.a_2

	fun createBatch(): io.reactivex.rxjava3.core.Observable<Session>
}
