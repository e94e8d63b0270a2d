/*
 * Converts a Realm query result of collection containers into an optional album collection, and
 * fails if the result holds more than one album.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import java.util.Optional
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

internal object AlbumCollectionFinder : Function<RealmResults<RealmDownloadableCollectionContainer>, Optional<DownloadableCollection.AlbumsDownloadableCollection>> {

    override fun apply(realmResults: RealmResults<RealmDownloadableCollectionContainer>): Optional<DownloadableCollection.AlbumsDownloadableCollection> {
        val downloadableCollections = ArrayList<DownloadableCollection>()
        // Each container is rebuilt as its domain model first, so the type filter below can select
        // albums.
        downloadableCollections.addAll(realmResults.map { RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(it) })

        val collections = downloadableCollections.filterIsInstance(DownloadableCollection.AlbumsDownloadableCollection::class.java)

        // No albums gives an empty Optional and one album gives that album. Two or more albums
        // throw IllegalStateException.
        if (collections.size > 1) {
            throw IllegalStateException("More than one album with the same id? Investigate duplication issue")
        }

        return Optional.ofNullable(collections.getOrNull(0))
    }
}
