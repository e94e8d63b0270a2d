/*
 * Builds Realm queries over the RealmDownloadableCollectionContainer table, which keeps albums and
 * playlists in separate optional fields. The album and playlist builders narrow the table by
 * requiring their field to be non-null. The filter builders add a title match on top. Callers
 * receive an unexecuted RealmQuery, so they can chain further conditions, findAll, or the
 * toRxJava3 extension.
 */
package soltanex.music.downloads_api.data.store

import io.realm.Realm
import io.realm.RealmQuery
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer

class OfflineCollectionsQuery {

    companion object {

        /**
         * Every public builder starts here, so they all read the same table.
         */
        private fun collectionContainer(
            realm: Realm
        ): RealmQuery<RealmDownloadableCollectionContainer> {
            return realm.where(RealmDownloadableCollectionContainer::class.java)
        }

        fun albumCollectionContainer(
            realm: Realm
        ): RealmQuery<RealmDownloadableCollectionContainer> {
            return collectionContainer(realm)
                .isNotNull("optionalAlbumDownloadableCollection")
        }

        fun filterAlbumCollectionContainer(
            realm: Realm,
            searchText: String
        ): RealmQuery<RealmDownloadableCollectionContainer> {
            // Contains matches a substring and is case-sensitive by default, so "rock" matches
            // "Hard rock" but not "Rockers".
            return albumCollectionContainer(realm).contains(
                "optionalAlbumDownloadableCollection.album.album.contentLink.title", searchText
            )
        }

        fun filterPlaylistCollectionContainer(
            realm: Realm,
            searchText: String
        ): RealmQuery<RealmDownloadableCollectionContainer> {
            return playlistCollectionContainer(realm).contains(
                "optionalPlaylistDownloadableCollection.playlist.playlist.contentLink.title",
                searchText
            )
        }


        fun playlistCollectionContainer(
            realm: Realm
        ): RealmQuery<RealmDownloadableCollectionContainer> {
            return collectionContainer(realm)
                .isNotNull("optionalPlaylistDownloadableCollection")
        }
    }
}
