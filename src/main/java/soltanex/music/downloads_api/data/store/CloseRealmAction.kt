/*
 * Wraps one Realm instance as a callable that closes it when invoked.
 */
package soltanex.music.downloads_api.data.store

import io.realm.Realm

class CloseRealmAction(private val realm: Realm) : () -> Unit {
    override fun invoke() = realm.close()
}
