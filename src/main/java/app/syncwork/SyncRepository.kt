package app.syncwork

import app.session.model.Session
import io.reactivex.rxjava3.core.Single

/**
 * current yields one Session; save, clear and observe return RxJava operator types directly.
 */
interface SyncRepository {

	fun save(session: Session): io.reactivex.rxjava3.internal.operators.completable.a_2

	fun current(): Single<Session>

	fun clear(): io.reactivex.rxjava3.internal.operators.completable.a_2

	fun observe(): io.reactivex.rxjava3.internal.operators.mixed.a_2<*>
}
