/*
 * Saves and reads the playback session in Realm, opening a fresh instance per operation that use
 * closes afterwards.
 */
package playback.session

import app.session.model.Session
import app.syncwork.SyncSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Optional

class PlaybackSessionStore(@JvmField val realmConfiguration: RealmConfiguration) : SyncSource {
    override fun syncItem(playbackSession: Session): Completable {
        // Nothing is written until subscription, and copyToRealmOrUpdate inserts or replaces the
        // session inside one transaction.
        return Completable.fromAction {
            Realm.getInstance(realmConfiguration).use { db ->
                db.executeTransaction {
                    it.copyToRealmOrUpdate(playbackSession)
                }
            }
        }
    }

    override fun observeItems(): Single<Optional<Session>> {
        return Single.fromCallable {
            // copyFromRealm detaches the results so they stay readable after closing; only the
            // first stored session is returned, or empty when none exists.
            Realm.getInstance(realmConfiguration).use { db ->
                Optional.ofNullable(db.copyFromRealm(db.where(Session::class.java).findAll()).firstOrNull())
            }
        }
    }
}
