/*
 * Converts Realm collection containers into a list of only the playlist collections, skipping
 * every container that converts to another kind.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

object PlaylistCollectionsMapper :
    Function<RealmResults<RealmDownloadableCollectionContainer>, List<DownloadableCollection.PlaylistsDownloadableCollection>> {
    override fun apply(change: RealmResults<RealmDownloadableCollectionContainer>): List<DownloadableCollection.PlaylistsDownloadableCollection> {
        val newList = mutableListOf<DownloadableCollection.PlaylistsDownloadableCollection>()
        // Result order is kept. An empty result or one holding only album containers gives an
        // empty list.
        for (realm in change) {
            (RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(realm) as? DownloadableCollection.PlaylistsDownloadableCollection)
                ?.let { newList.add(it) }
        }
        return newList
    }
}
