/*
 * Holds one Realm and closes it each time this function is invoked.
 */
package app.favourites3

import io.realm.Realm

class RealmCloser(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
