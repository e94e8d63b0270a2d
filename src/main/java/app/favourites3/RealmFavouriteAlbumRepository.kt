/*
 * Stores favourite albums in Realm and exposes them as RxJava types. Each method hands its work to
 * the shared scheduler and gets its own Realm from the realm property. One-shot methods open the
 * Realm with use, so it closes when the block ends, even on failure; streaming methods keep it
 * open while the stream lives and close it in doFinally. Rows are turned into domain albums before
 * they leave, through AlbumListMapper, AlbumListConverter or an inline loop.
 */
package app.favourites3

import app.dispatch2.CallbackDispatcher
import app.dispatch3.HandlerScopedExecutor as DefaultScopedExecutor
import app.dispatch3.ScopedExecutor
import app.rxbridge.FlowableBridge
import app.rxsource.ObservableFromFlowable
import androidauto.FavouriteAlbumsSource
import app.vector.FavouriteAlbumPreview
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.realm.Realm
import io.realm.RealmConfiguration
import music.content_api.contentItem.ContentPreview.FavouriteAlbum
import java.util.ArrayList
import java.util.Optional

class RealmFavouriteAlbumRepository(
        private val realmConfig: RealmConfiguration,
        scheduler: DefaultScopedExecutor
) : FavouriteAlbumRepository {

    @JvmField val scheduler: ScopedExecutor = scheduler

    // Opens a new Realm instance on every access; the caller closes it.
    private val realm: Realm
        get() = Realm.getInstance(this.realmConfig)

    override fun addAlbums(albums: List<FavouriteAlbum>): Completable {
        return scheduler.deferCompletable {
            // The transaction runs on this call's own Realm, which use closes after
            // executeTransaction returns or throws.
            realm.use { realm ->
                realm.executeTransaction(FavouriteAlbumsSource(albums))
            }
        }
    }

    override fun getAlbums(): Observable<List<FavouriteAlbum>> {
        return scheduler.deferObservable {
            // Captured once because each read of the realm property opens a new instance;
            // doFinally must close the same instance the query was built on, or that one would
            // stay open and a fresh one would be closed.
            val realm = realm
            val changes = realm.where(FavouriteAlbumPreview::class.java)
                    .e()
                    .j()
            ObservableMap(ObservableFromFlowable(FlowableBridge(changes)), AlbumListMapper)
                    .doFinally{
                        // doFinally runs on completion, error or disposal, so the Realm stays open
                        // while the stream is active.
                        realm.close()
                    }
        }
    }

    override fun clear(): Completable {
        return scheduler.deferCompletable {

            // The labelled return leaves the deferCompletable block from inside use; because use
            // is inline with a finally, the Realm is still closed.
            realm.use { realm ->
                return@deferCompletable realm.executeTransaction(
                        CallbackDispatcher(15,realm.where(FavouriteAlbumPreview::class.java).e()))

            }
        }
    }

    override fun loadAlbums(): Single<List<FavouriteAlbum>> {
        return scheduler.deferSingle {
            realm.use { realm ->
                val results = realm.where(FavouriteAlbumPreview::class.java).e()
                val domainAlbums: MutableList<FavouriteAlbum> = ArrayList(results.size)

                // Rows are converted inside use, so no stored row is read after the Realm closes;
                // an empty table yields an empty list.
                for (preview in results)
                    domainAlbums.add(FavouriteAlbumPreview.toDomain(preview))

                domainAlbums
            }
        }
    }

    override fun deleteAlbums(albumIds: List<String>): Completable {
        return scheduler.deferCompletable {
            // The id list becomes an array for the query, and the matched results go to the
            // transaction while this Realm is still open.
            realm.use { realm ->
                realm.where(FavouriteAlbumPreview::class.java)
                        .g("id", albumIds.toTypedArray())
                        .e()
                        .let {
                            realm.executeTransaction(RealmDeleteResults(it,0))
                        }
            }
        }
    }

    override fun countAlbums(): Single<Int> {
        return scheduler.deferSingle {
            // The size is read before use closes the Realm, so only a plain Int leaves the block.
            realm.use { realm ->
                realm.where(FavouriteAlbumPreview::class.java)
                        .e()
                        .size
            }
        }
    }

    override fun findAlbum(albumId: String): Single<Optional<FavouriteAlbum>> {
        return scheduler.deferSingle {
            realm.use { realm ->
                realm.where(FavouriteAlbumPreview::class.java)
                        .d("id", albumId)
                        .e()
                        .run {
                            // Every matching row is converted, but only the first is kept: no
                            // match gives an empty Optional because getOrNull(0) returns null, and
                            // two matches give the first in result order.
                            var albums = ArrayList<FavouriteAlbum>(
                                    this.size
                            )
                            for (item in this) {
                                albums.add(FavouriteAlbumPreview.toDomain(item))
                            }
                            return@use Optional.ofNullable(
                                    albums.getOrNull(0)
                            )
                        }
            }
        }
    }

    override fun isFavourite(albumId: String): Observable<Boolean> {
        return scheduler.deferObservable {
            // Inside run, this is the one instance opened by the property read, so the doFinally
            // below closes that same Realm.
            realm.run {
                val changes = this.where(FavouriteAlbumPreview::class.java)
                        .d("id", albumId)
                        .e()
                        .j()
                // Each result set for this id maps to true while it has a row and to false once it
                // is empty.
                ObservableMap(ObservableFromFlowable(FlowableBridge(changes)), AlbumNonEmptyPredicate)
                        .doFinally {
                            this.close()
                        }
            }
        }
    }

    override fun searchAlbums(query: String): Observable<List<FavouriteAlbum>> {

        return scheduler.deferObservable {

            // One instance serves both for building the query and for closing in doFinally.
            val realm = realm
            // An empty query takes the else branch with no conditions, so every stored album is
            // streamed.
            val realmQuery = realm.run {
                // Matches the album title or the artist name
                if (query.isNotEmpty())
                    // also hands back the query itself after the calls, so both branches give the
                    // same query type.
                    this.where(FavouriteAlbumPreview::class.java).also {
                        it.a("album.contentLink.title", query)
                        it.or()
                        it.a("album.artistName", query)
                    }
                else this.where(FavouriteAlbumPreview::class.java)
            }
            val changes = realmQuery
                    .e()
                    .j()
            ObservableMap(ObservableFromFlowable(FlowableBridge(changes)), AlbumListConverter)
                    .doFinally{
                        realm.close()
                    }
        }
    }
}
