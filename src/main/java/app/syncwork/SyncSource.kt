package app.syncwork

import app.session.model.Session
import io.reactivex.rxjava3.internal.operators.completable.g_2
import io.reactivex.rxjava3.internal.operators.single.l_2

/**
 * syncItem and observeItems return RxJava operator types rather than the core types.
 */
interface SyncSource {

	fun syncItem(item: Session): io.reactivex.rxjava3.core.Completable

	fun observeItems(): io.reactivex.rxjava3.core.Single<java.util.Optional<Session>>
}
