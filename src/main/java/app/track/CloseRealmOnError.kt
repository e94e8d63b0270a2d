/*
 * Closes its Realm when invoked; observeAll calls it when its subscription is disposed.
 */
package app.track

import io.realm.Realm

internal class CloseRealmOnError(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
