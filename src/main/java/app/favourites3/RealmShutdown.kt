/*
 * Closes the wrapped Realm each time this function is invoked.
 */
package app.favourites3

import io.realm.Realm

class RealmShutdown(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
