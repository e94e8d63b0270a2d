/*
 * Closes its Realm when invoked; isTrackSaved calls it when its subscription is disposed.
 */
package app.track

import io.realm.Realm

internal class CloseRealmOnDispose(private val realm: Realm) : () -> Unit {
    override fun invoke() {
        realm.close()
    }
}
