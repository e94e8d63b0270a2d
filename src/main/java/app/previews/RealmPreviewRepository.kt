/*
 * Backs PreviewRepository with Realm, running each operation through the scheduler's deferred
 * wrappers so work starts on subscription. insert and clear open a Realm instance only for one
 * transaction. observeAll holds its instance open for the whole stream and emits mapped lists
 * trimmed to capacity.
 */
package app.previews

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import music.content_api.contentItem.ContentPreview

class RealmPreviewRepository(
    private val realm: RealmConfiguration,
    scheduler: HandlerScopedExecutor,
) : PreviewRepository {

    private val scheduler: ScopedExecutor = scheduler

    /**
     * Upper bound on the size of each list emitted by observeAll.
     */
    @JvmField val capacity = 15

    override fun insert(contentPreview: ContentPreview): Completable = scheduler.deferCompletable {
        // Conversion happens before Realm is opened, so an unmapped preview subclass fails without
        // starting a transaction.
        val realmPreview = RealmPreview.fromContentPreview(contentPreview)
        Realm.getInstance(realm).use { realm ->
            realm.executeTransaction { transactionRealm -> transactionRealm.insert(realmPreview) }
        }
    }

    override fun observeAll(): Observable<List<ContentPreview>> = scheduler.deferObservable {
        // This instance stays open until the stream ends because the results it returns are read after this block.
        val realmInstance = Realm.getInstance(realm)
        val observableResults = realmInstance
            .where(RealmPreview::class.java)
            .e()
            .j()

        // Mapping runs before the cap, so with 20 stored records of which one has no preview set,
        // 19 previews remain and 15 are emitted; doFinally closes the instance on completion,
        // error or disposal.
        yg.b_2(kh.c_2(observableResults))
            .map(RealmToPreviewsMapper)
            // Caps the emitted list at capacity previews
            .map { previews -> previews.take(capacity) }
            .doFinally { realmInstance.close() }
    }

    override fun clear(): Completable = scheduler.deferCompletable {
        // Deletes every stored RealmPreview in one transaction, whatever its type.
        Realm.getInstance(realm).use { realm ->
            realm.executeTransaction { transactionRealm -> transactionRealm.delete(RealmPreview::class.java) }
        }
    }
}
