/*
 * Maps each Realm collection container in the results to a DownloadableCollection, keeping result
 * order and every collection kind.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

object ContainerListMapper :
    Function<RealmResults<RealmDownloadableCollectionContainer>, List<DownloadableCollection>> {
    override fun apply(change: RealmResults<RealmDownloadableCollectionContainer>): List<DownloadableCollection> {
        return try {
            change.map {
                RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(it)
            }
        } catch (cce: ClassCastException) {
            // A ClassCastException from conversion becomes an IllegalStateException whose message
            // is that exception's text.
            throw IllegalStateException(cce.toString())
        }
    }
}
