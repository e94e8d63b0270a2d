/*
 * Keeps favourite artists in Realm behind RxJava types, with the same pattern in every call: each
 * method runs through the scheduler and opens its own Realm from the realm property. Add, count,
 * clear and delete open it with use, so it closes after the block; getArtists, isFavourite and
 * searchArtists keep it open for the life of the stream and deal with it in doFinally, either
 * inline or by handing it to RealmArtistAction.
 */
package app.favourites3

import app.dispatch3.HandlerScopedExecutor as DefaultScopedExecutor
import app.dispatch3.ScopedExecutor
import app.domain.ArtistPreview
import app.model.ArtistPreviewRealm
import app.rxbridge.FlowableBridge
import app.rxsource.ObservableFromFlowable
import app.tasks.RealmClearAll
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmFavouriteArtistRepository(
        private val realmConfig: RealmConfiguration,
        scheduler: DefaultScopedExecutor
) : FavouriteArtistRepository {

    private val scheduler: ScopedExecutor = scheduler

    // Opens a new Realm instance on every access; the caller closes it.
    private val realm: Realm
        get() = Realm.getInstance(this.realmConfig)

    override fun addArtists(artists: List<ArtistPreview>): Completable {
        return scheduler.deferCompletable {
            // The insert transaction gets this call's Realm, and use closes it once
            // executeTransaction returns or throws.
            realm.use { realm ->

                realm.executeTransaction(RealmArtistsInsert(artists,0))

            }
        }
    }

    override fun isFavourite(artistId: String): Observable<Boolean> {
        return scheduler.deferObservable {
            // this is the single instance opened by the property read; it goes with the repository
            // to RealmArtistAction, which doFinally invokes on completion, error or disposal.
            realm.run {
                val changes = where(ArtistPreviewRealm::class.java)
                        .d("id", artistId)
                        .e()
                        .j()
                // Each result set for the id maps to true while a row exists.
                ObservableMap(ObservableFromFlowable(FlowableBridge(changes)), ArtistNonEmptyPredicate)
                        .doFinally(RealmArtistAction(this@RealmFavouriteArtistRepository,this,1))
            }
        }
    }

    override fun countArtists(): Single<Int> {
        return scheduler.deferSingle {
            // The size is taken before use closes the Realm, so only a plain Int escapes.
            realm.use { realmValue ->
                with(realmValue) {
                    where(ArtistPreviewRealm::class.java)
                            .e()
                            .size
                }
            }
        }
    }

    override fun clear(): Completable {
        return scheduler.deferCompletable {
            // use closes the Realm after the clearing transaction finishes or fails.
            realm.use { realm ->
                realm.executeTransaction(RealmClearAll(20))
            }
        }
    }

    override fun getArtists(): Observable<List<ArtistPreview>> {
        return scheduler.deferObservable {

            // run keeps one instance as this, so the query and the doFinally hand-off refer to the
            // same Realm.
            realm.run {
                val changes = where(ArtistPreviewRealm::class.java)
                        .e()
                        .j()
                ObservableMap(ObservableFromFlowable(FlowableBridge(changes)), ArtistListMapper)
                        .doFinally(RealmArtistAction(this@RealmFavouriteArtistRepository,this,0))
            }
        }
    }

    override fun deleteArtists(albumIds: List<String>): Completable {
        return scheduler.deferCompletable {
            // The id list reaches the transaction unchanged; an empty list still opens a Realm and
            // runs the transaction.
            realm.use { realm ->
                realm.executeTransaction(RealmDeleteArtists(albumIds,0))
            }
        }
    }

    override fun searchArtists(query: String): Observable<List<ArtistPreview>> {
        return scheduler.deferObservable {

            // Captured once so doFinally closes the instance the query came from, not a newly
            // opened one.
            val realm = realm
            val realmQuery = realm.run {

                // Only the title field is filtered; an empty query keeps the unfiltered query and
                // streams every stored artist.
                if (query.isNotEmpty())
                    where(ArtistPreviewRealm::class.java).also {
                        it.a("artist.contentLink.title", query)
                    }
                else
                    where(ArtistPreviewRealm::class.java)

            }
            val changes = realmQuery
                    .e()
                    .j()
            ObservableMap(ObservableFromFlowable(FlowableBridge(changes)), ArtistListConverter)
                    .doFinally {
                        realm.close()
                    }
        }
    }
}
