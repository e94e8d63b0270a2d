/*
 * A () -> Unit that closes the Realm it was given.
 */
package app.favourites3

import io.realm.Realm

class RealmReleaser(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
