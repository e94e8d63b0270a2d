/*
 * Converts every container in a Realm query result into its DownloadableCollection domain model
 * and returns them as a list.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

internal object DownloadableCollectionsMapper : Function<RealmResults<RealmDownloadableCollectionContainer>, List<DownloadableCollection>> {

    override fun apply(downloadableCollectionContainers: RealmResults<RealmDownloadableCollectionContainer>): List<DownloadableCollection> {
        val downloadableCollections = ArrayList<DownloadableCollection>()
        // Unlike the album and playlist finders, this keeps every collection kind and never throws
        // on count. An empty result gives an empty list.
        val result = downloadableCollectionContainers.map { RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(it) }
        downloadableCollections.addAll(result)
        // The list keeps the order of the query result.
        return downloadableCollections
    }
}
