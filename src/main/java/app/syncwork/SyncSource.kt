/*
 * Contract to sync one Session as a Completable and read an Optional Session once.
 */
package app.syncwork

import app.session.model.Session

interface SyncSource {

	fun syncItem(item: Session): io.reactivex.rxjava3.core.Completable

	fun observeItems(): io.reactivex.rxjava3.core.Single<java.util.Optional<Session>>
}
