/*
 * Converts between the domain DownloadableCollection and a Realm object that stores one downloaded
 * collection. The container records the collection kind as an enum constant name in typeString.
 * When written by toRealmDownloadableCollectionContainer, it holds at most one embedded payload:
 * an album or a playlist, and none for favorites. fromRealmDownloadableCollectionContainer parses
 * typeString back and relies on it to choose which embedded field to read.
 */
package soltanex.music.downloads_api.data.store.model.collections

import io.realm.m1_2
import io.realm.RealmObject
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmAlbumDownloadableCollection.Companion.toEmbeddedRealmAlbumDownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmPlaylistDownloadableCollection.Companion.toEmbeddedRealmPlaylistDownloadableCollection

open class RealmDownloadableCollectionContainer : RealmObject() {
    /**
     * Holds an OfflineCollectionTypeIdentifier constant name, and the reader parses it with
     * valueOf. Renaming a constant therefore makes already stored rows fail to load with
     * IllegalArgumentException.
     */
    open lateinit var typeString: String

    /**
     * Filled by the writer only when the type is ALBUM, and left null for the other kinds.
     */
    open var optionalAlbumDownloadableCollection: EmbeddedRealmAlbumDownloadableCollection? = null

    /**
     * Filled by the writer only when the type is PLAYLIST, and left null for the other kinds.
     */
    open var optionalPlaylistDownloadableCollection: EmbeddedRealmPlaylistDownloadableCollection? = null

    companion object {
        fun fromRealmDownloadableCollectionContainer(realmDownloadableCollectionContainer: RealmDownloadableCollectionContainer): DownloadableCollection {
            val type = OfflineCollectionTypeIdentifier.valueOf(realmDownloadableCollectionContainer.typeString)
            return when (type) {
                OfflineCollectionTypeIdentifier.FAVORITES -> {
                    DownloadableCollection.FavoritesDownloadableCollection
                }
                OfflineCollectionTypeIdentifier.ALBUM -> {
                    // An ALBUM row without its embedded album throws here instead of yielding an
                    // empty collection.
                    val optionalAlbumDownloadableCollection = realmDownloadableCollectionContainer.optionalAlbumDownloadableCollection ?: throw NullPointerException("No collection saved when fetching album?")
                    EmbeddedRealmAlbumDownloadableCollection.fromRealm(optionalAlbumDownloadableCollection)
                }
                OfflineCollectionTypeIdentifier.PLAYLIST -> {
                    val optionalPlaylistDownloadableCollection = realmDownloadableCollectionContainer.optionalPlaylistDownloadableCollection ?:throw NullPointerException("No collection saved when fetching playlist?")
                    EmbeddedRealmPlaylistDownloadableCollection.fromRealm(optionalPlaylistDownloadableCollection)
                }
            }
        }

        /**
         * Builds a new container object. For a playlist collection, typeString becomes "PLAYLIST"
         * and only optionalPlaylistDownloadableCollection is set.
         */
        fun m1_2.toRealmDownloadableCollectionContainer(downloadableCollection: DownloadableCollection): RealmDownloadableCollectionContainer {
            val assigned = RealmDownloadableCollectionContainer()
            // This when has no else branch, so a new DownloadableCollection subtype must be mapped
            // here before the code compiles.
            val type = when (downloadableCollection) {
                is DownloadableCollection.AlbumsDownloadableCollection -> {
                    OfflineCollectionTypeIdentifier.ALBUM
                }
                is DownloadableCollection.FavoritesDownloadableCollection -> {
                    OfflineCollectionTypeIdentifier.FAVORITES
                }
                is DownloadableCollection.PlaylistsDownloadableCollection -> {
                    OfflineCollectionTypeIdentifier.PLAYLIST
                }
            }

            // Stored as type.name so that valueOf in the reader returns the same constant.
            assigned.typeString = type.name
            if (downloadableCollection is DownloadableCollection.AlbumsDownloadableCollection) {
                assigned.optionalAlbumDownloadableCollection = toEmbeddedRealmAlbumDownloadableCollection(downloadableCollection)
            }
            if (downloadableCollection is DownloadableCollection.PlaylistsDownloadableCollection) {
                assigned.optionalPlaylistDownloadableCollection = toEmbeddedRealmPlaylistDownloadableCollection(downloadableCollection)
            }

            return assigned
        }
    }
}
