/*
 * Closes its Realm when invoked; search calls it when its subscription is disposed.
 */
package app.track

import io.realm.Realm

internal class CloseRealmOnCancel(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
