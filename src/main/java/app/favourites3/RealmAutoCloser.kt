/*
 * Wraps one Realm as a no-argument function that closes it when invoked.
 */
package app.favourites3

import io.realm.Realm

class RealmAutoCloser(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
