/*
 * Converts a Realm query result of collection containers into an optional playlist collection, and
 * fails if more than one playlist is present.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import java.util.Optional
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

internal object PlaylistCollectionFinder : Function<RealmResults<RealmDownloadableCollectionContainer>, Optional<DownloadableCollection.PlaylistsDownloadableCollection>> {
    override fun apply(realmResults: RealmResults<RealmDownloadableCollectionContainer>): Optional<DownloadableCollection.PlaylistsDownloadableCollection> {
        val downloadableCollections = ArrayList<DownloadableCollection>()
        // Containers are rebuilt as domain models before filtering, so any album entries are
        // simply dropped and cause no error.
        val result = realmResults.map { RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(it) }
        downloadableCollections.addAll(result)
        val collections = downloadableCollections.filterIsInstance(
                DownloadableCollection.PlaylistsDownloadableCollection::class.java)
        // For example, two playlist entries in the result throw IllegalStateException here, while
        // zero entries fall through to an empty Optional.
        if (collections.size > 1) {
            throw IllegalStateException("More than one playlist with the same id? Investigate duplication issue")
        }
        // getOrNull(0) gives null when the list is empty, and ofNullable turns that null into an
        // empty Optional.
        return Optional.ofNullable<DownloadableCollection.PlaylistsDownloadableCollection>(collections.getOrNull(0));
    }

}
