/*
 * Closes the Realm given to its constructor whenever the object is invoked.
 */
package soltanex.music.downloads_api.data.store

import io.realm.Realm

class RealmCloseJob : Function0<Unit> {
    private val realm: Realm;

    constructor(realm: Realm) {
        this.realm = realm
    }

    override fun invoke() {
        return realm.close()
    }
}
