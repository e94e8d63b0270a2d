/*
 * Binds one Realm at construction, and every invoke call closes that same instance.
 */
package soltanex.music.downloads_api.data.store

import io.realm.Realm

class RealmCloseHandler : Function0<Unit> {
    private val realm: Realm;

    constructor(realm: Realm) {
        this.realm = realm
    }

    override fun invoke() {
        return realm.close()
    }
}
