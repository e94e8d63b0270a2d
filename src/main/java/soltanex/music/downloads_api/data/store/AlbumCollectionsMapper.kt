/*
 * Converts a set of Realm collection containers into a list that holds only the album collections,
 * dropping every container whose converted form is of another kind.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

object AlbumCollectionsMapper :
    Function<RealmResults<RealmDownloadableCollectionContainer>, List<DownloadableCollection.AlbumsDownloadableCollection>> {
    override fun apply(change: RealmResults<RealmDownloadableCollectionContainer>): List<DownloadableCollection.AlbumsDownloadableCollection> {
        val newList = mutableListOf<DownloadableCollection.AlbumsDownloadableCollection>()
        // Result order is kept. An empty result gives an empty list, and a playlist container adds
        // nothing.
        for (realm in change) {
            (RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(realm) as? DownloadableCollection.AlbumsDownloadableCollection)
                ?.let { newList.add(it) }
        }
        return newList
    }
}
