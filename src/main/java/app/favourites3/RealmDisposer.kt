/*
 * Wraps a Realm in a () -> Unit that calls close on it.
 */
package app.favourites3

import io.realm.Realm

class RealmDisposer(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
