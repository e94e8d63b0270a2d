package app.favourites3

import io.realm.Realm
import io.realm.RealmResults

/**
 * Deletes the found rows inside the write transaction that runs it. The index is kept as the
 * caller passes it; it chooses nothing here.
 */
class RealmDeleteResults(private val results: RealmResults<*>, private val index: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        results.deleteAllFromRealm()
    }
}
