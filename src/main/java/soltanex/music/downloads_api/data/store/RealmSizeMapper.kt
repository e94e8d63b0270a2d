/*
 * Maps a Realm query result of any element type to its number of elements.
 */
package soltanex.music.downloads_api.data.store

import io.realm.RealmResults

internal object RealmSizeMapper : Function1<RealmResults<*>, Int> {
    override fun invoke(collection: RealmResults<*>): Int {
        return collection.size
    }
}
