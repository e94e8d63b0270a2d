/*
 * Stores favourite track previews in Realm and exposes them as RxJava 3 streams, each built inside
 * one of the scheduler's defer builders. One-shot reads and writes open a Realm, do their work and
 * close it through use. The live queries keep their Realm open and close it only when the
 * subscriber disposes. Live results come from Realm's Flowable, bridged from RxJava 2 to 3, and
 * emit a freshly mapped list each time the matching rows change.
 */
package app.track

import app.dispatch3.ScopedExecutor
import app.favourites.FavouriteTrackPreview
import app.music.realm.RealmContentEntry
import app.music.realm.RealmContentEntry.Companion.toDomain
import app.music.realm.RealmContentEntry.Companion.toRealm
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmTrackRepository(
    private val realmConfiguration: RealmConfiguration,
    @JvmField val scheduler: ScopedExecutor
) : TrackRepository {

    /**
     * Each read calls Realm.getInstance and returns a new reference that must be closed, so
     * callers either wrap it in use or hold it in a local to close later.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun getAll(): Single<List<FavouriteTrackPreview>> =
        scheduler.deferSingle {
            // Mapping to domain objects happens inside use, because Realm objects cannot be read
            // once their instance is closed.
            realm.use { r ->
                r.where(RealmContentEntry::class.java)
                    .findAll().map { toDomain(it) }
            }
        }

    override fun count(): Single<Int> = scheduler.deferSingle {
        // Counts by loading the whole result set; an empty table gives 0.
        realm.use { it.where(RealmContentEntry::class.java).findAll().size }
    }

    // The observed realm stays open until the subscription is disposed
    override fun observeAll(): Observable<List<FavouriteTrackPreview>> = scheduler.deferObservable {
        // Kept in a local so that disposal closes the same instance that backs the results.
        val r = realm
        r.where(RealmContentEntry::class.java)
            .findAll()
            .asFlowable()
            .toObservable().to { RxJavaBridge.toV3Observable(it) }
            .map(RealmResultsToListCopy)
            .doOnDispose { CloseRealmOnError(r).invoke() }
    }

    override fun saveTracks(tracks: List<FavouriteTrackPreview>): Completable {
        return scheduler.deferCompletable {
            realm.use { r ->
                r.executeTransaction { bgRealm ->
                    val realmTracks = tracks.map { toRealm(it) }
                    // All mapped entries are written in one transaction; if it throws,
                    // executeTransaction rolls it back and the Completable fails.
                    bgRealm.insert(realmTracks)
                }
            }
        }
    }

    override fun isTrackSaved(trackId: String): Observable<Boolean> =
        scheduler.deferObservable {
            val r = realm
            // Matches on the nested link id, so the stream emits true while any entry has it and
            // emits again on every change.
            r.where(RealmContentEntry::class.java)
                .equalTo("track.contentLink.id", trackId)
                .findAll()
                .asFlowable()
                .toObservable().to { RxJavaBridge.toV3Observable(it) }
                .flatMapSingle(HasItemsPredicate)
                .doOnDispose { CloseRealmOnDispose(r).invoke() }
        }

    /**
     * One transaction deletes each id's entries in turn; an id with no entries matches nothing,
     * and a repeated id finds nothing left the second time.
     */
    override fun removeTracks(trackIds: List<String>): Completable = scheduler.deferCompletable {
        realm.use { r ->
            r.executeTransaction { bgRealm ->
                trackIds.forEach { id ->
                    bgRealm.where(RealmContentEntry::class.java)
                        .equalTo("track.contentLink.id", id)
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
        }
    }

    override fun clear(): Completable = scheduler.deferCompletable {
        // Deletes every RealmContentEntry row in one transaction.
        realm.use { it.executeTransaction { r -> r.delete(RealmContentEntry::class.java) } }
    }

    override fun search(filterText: String): Observable<List<FavouriteTrackPreview>> =
        scheduler.deferObservable {
            val r = realm
            r.where(RealmContentEntry::class.java)
                .apply {
                    // An empty filter adds no condition, so search("") returns every entry, just
                    // like observeAll.
                    if (filterText.isNotEmpty()) {
                        contains("track.contentLink.title", filterText)
                        // or() joins the two contains conditions, so a match in either the title
                        // or the artist name is enough; Realm's contains is case-sensitive by
                        // default.
                        or()
                        contains("track.artistName", filterText)
                    }
                }
                .findAll()
                .asFlowable()
                .toObservable().to { RxJavaBridge.toV3Observable(it) }
                .map(RealmResultsToList)
                .doOnDispose { CloseRealmOnCancel(r).invoke() }
        }
}
