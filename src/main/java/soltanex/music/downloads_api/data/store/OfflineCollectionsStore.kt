/*
 * Stores downloadable collections (favorites, playlists, albums) as
 * RealmDownloadableCollectionContainer records and exposes them as RxJava Completable, Single and
 * Observable results. Each public method hands its work to databaseScope and opens its own Realm
 * from the shared configuration inside that work, so no Realm instance is kept between calls.
 * One-shot reads and deletes close their Realm through use when the block ends. Observing methods
 * keep their Realm open for the life of the stream and close it in doFinally. Stored containers
 * are turned back into DownloadableCollection values with
 * fromRealmDownloadableCollectionContainer, then narrowed to the requested subtype.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Optional
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.DownloadableCollection.AlbumsDownloadableCollection
import soltanex.music.downloads_api.data.model.DownloadableCollection.FavoritesDownloadableCollection
import soltanex.music.downloads_api.data.model.DownloadableCollection.PlaylistsDownloadableCollection
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer.Companion.toRealmDownloadableCollectionContainer
import app.dispatch3.ScopedExecutor
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

/**
 * configuration is the only input to createRealm, so every Realm this store opens comes from it.
 */
class OfflineCollectionsStore(
    private val configuration: RealmConfiguration,
    val databaseScope: ScopedExecutor,
) : IOfflineCollectionsStore {
    /**
     * Every container record is removed whatever collection it holds, so favorites, playlists and
     * albums all go at once.
     */
    override fun deleteAll(): Completable =
        databaseScope.deferCompletable {
            createRealm().use { realm ->
                realm.m0 {
                    realm.where(RealmDownloadableCollectionContainer::class.java).e().deleteAllFromRealm()
                }
            }
        }

    /**
     * Walks and converts every stored container, so the cost grows with the number of downloads
     * rather than with the number of matches. When nothing matches, the Completable still
     * completes normally.
     */
    override fun deleteIfAny(collection: DownloadableCollection): Completable =
        databaseScope.deferCompletable {
            createRealm().use { realm ->
                realm.where(RealmDownloadableCollectionContainer::class.java)
                    .e()
                    .forEach { container ->
                        val downloadableCollectionRealm = RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)

                        // This class check must come first because it makes the casts inside
                        // isTheRightPlaylist and isTheRightAlbum succeed. Without it, a playlist
                        // request would cast an album record and throw ClassCastException.
                        if (collection::class != downloadableCollectionRealm::class) return@forEach

                        // Each matching item is deleted in its own transaction.
                        when (collection) {
                            is DownloadableCollection.FavoritesDownloadableCollection -> {
                                // No id is compared here, so every stored favorites container is
                                // removed.
                                deleteItem(realm, container)
                            }
                            is DownloadableCollection.PlaylistsDownloadableCollection -> {
                                // Only a playlist with a matching id is removed, and other stored
                                // playlists stay.
                                if (isTheRightPlaylist(collection, downloadableCollectionRealm)) {
                                    deleteItem(realm, container)
                                }
                            }

                            is DownloadableCollection.AlbumsDownloadableCollection -> {
                                if (isTheRightAlbum(collection, downloadableCollectionRealm)) {
                                    deleteItem(realm, container)
                                }
                            }
                        }
                    }
            }
        }

    /**
     * The deletion body lives in DeletePlaylistsTask, which holds this store so it can call
     * createRealm.
     */
    override fun deletePlaylists(playlistIds: List<String>): Completable {
        return databaseScope.deferCompletable(DeletePlaylistsTask(playlistIds, this))
    }

    override fun deleteAlbums(albumIds: List<String>): Completable {
        return databaseScope.deferCompletable(DeleteAlbumsTask(albumIds, this))
    }

    /**
     * The mapping runs inside use, so each container is converted while its Realm is still open.
     * The returned list holds converted values rather than live Realm objects, so it can still be
     * read after the Realm closes.
     */
    override fun getOfflineCollections(): Single<List<DownloadableCollection>> =
        databaseScope.deferSingle {
            createRealm().use {
                it.where(RealmDownloadableCollectionContainer::class.java)
                    .e()
                    .map { container ->
                        RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                    }
            }
        }

    /**
     * The Realm opened here stays open for as long as the stream runs. doFinally closes it when
     * the stream terminates or is disposed, and without doFinally each subscription would leave
     * one Realm open.
     */
    override fun observeOfflinePlaylist(playlistId: String): Observable<Optional<PlaylistsDownloadableCollection>> =
        databaseScope.deferObservable {
            val realm = createRealm()
            val query = realm.where(RealmDownloadableCollectionContainer::class.java)
            query.i("optionalPlaylistDownloadableCollection")
            query.d("optionalPlaylistDownloadableCollection.playlist.id", playlistId)
            val observable = yg.b_2(kh.c_2(query.e().j()))
            // Only the first matching container is used. The Optional is empty when nothing
            // matches, or when that container converts to something other than a playlist
            // collection, because the as? cast then gives null.
            ObservableMap(observable) { results ->
                Optional.ofNullable(
                    results.firstOrNull()?.let { container ->
                        RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                    } as? PlaylistsDownloadableCollection
                )
            }.doFinally { realm.close() }
        }

    override fun observeOfflineAlbum(albumId: String): Observable<Optional<AlbumsDownloadableCollection>> =
        databaseScope.deferObservable {
            val realm = createRealm()
            val query = realm.where(RealmDownloadableCollectionContainer::class.java)
            query.i("optionalAlbumDownloadableCollection")
            query.d("optionalAlbumDownloadableCollection.album.album.contentLink.id", albumId)
            val observable = yg.b_2(kh.c_2(query.e().j()))
            // Works the same way as the playlist case: the first match gives a present Optional
            // only if it converts to an album collection, and otherwise the emission is empty.
            ObservableMap(observable) { results ->
                Optional.ofNullable(
                    results.firstOrNull()?.let { container ->
                        RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                    } as? AlbumsDownloadableCollection
                )
            }.doFinally { realm.close() }
        }

    override fun observeFilteredOfflinePlaylists(searchText: String): Observable<List<PlaylistsDownloadableCollection>> =
        databaseScope.deferObservable {
            val realm = createRealm()
            // OfflineCollectionsQuery does the search-text filtering. This method only converts
            // each emitted list and drops entries of other collection types.
            val observable = OfflineCollectionsQuery.filterPlaylistCollectionContainer(realm, searchText).toRxJava3()
            ObservableMap(observable) { containers ->
                containers.map { container ->
                    RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                }.filterIsInstance<PlaylistsDownloadableCollection>()
            }.doFinally { realm.close() }
        }

    override fun observeFilteredOfflineAlbums(searchText: String): Observable<List<AlbumsDownloadableCollection>> =
        databaseScope.deferObservable {
            val realm = createRealm()
            val observable = OfflineCollectionsQuery.filterAlbumCollectionContainer(realm, searchText).toRxJava3()
            ObservableMap(observable) { containers ->
                containers.map { container ->
                    RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                }.filterIsInstance<AlbumsDownloadableCollection>()
            }.doFinally { realm.close() }
        }

    override fun observeOfflineCollections(): Observable<List<DownloadableCollection>> =
        databaseScope.deferObservable {
            val realm = createRealm()
            // Each emission is the full converted list across all collection types, with no
            // filtering by type or id.
            val observable = yg.b_2(kh.c_2(realm.where(RealmDownloadableCollectionContainer::class.java).e().j()))
            ObservableMap(observable) { results ->
                results.map { container ->
                    RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                }
            }.doFinally { realm.close() }
        }

    override fun observeAllOfflineAlbums(): Observable<List<AlbumsDownloadableCollection>> =
        databaseScope.deferObservable {
            val realm = createRealm()
            // filterIsInstance keeps only album collections, even if the query's results hold
            // containers of other kinds.
            val observable = OfflineCollectionsQuery.albumCollectionContainer(realm).toRxJava3()
            ObservableMap(observable) { containers ->
                containers.map { container ->
                    RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                }.filterIsInstance<AlbumsDownloadableCollection>()
            }.doFinally { realm.close() }
        }

    override fun observeAllOfflinePlaylists(): Observable<List<PlaylistsDownloadableCollection>> =
        databaseScope.deferObservable {
            val realm = createRealm()
            val observable = OfflineCollectionsQuery.playlistCollectionContainer(realm).toRxJava3()
            ObservableMap(observable) { containers ->
                containers.map { container ->
                    RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                }.filterIsInstance<PlaylistsDownloadableCollection>()
            }.doFinally { realm.close() }
        }

    /**
     * The collection is converted with toRealmDownloadableCollectionContainer on the Realm passed
     * into the m0 block, then written with insertOrUpdate. If the container type has a primary
     * key, an existing record with the same key is updated rather than duplicated.
     */
    override fun insert(collection: DownloadableCollection): Completable {
        return databaseScope.deferCompletable {
            createRealm().use {
                it.m0 { realm ->
                    val realmDownloadableCollection = realm.toRealmDownloadableCollectionContainer(collection)
                    realm.insertOrUpdate(realmDownloadableCollection)
                }
            }
        }
    }

    /**
     * Returns true as soon as any stored album has a matching albumid. For example, with stored
     * albums "a0" and "a1", a call with "a1" gives true and a call with "a2" gives false.
     * Containers that convert to null are skipped by mapNotNull.
     */
    override fun isAlbumPresent(albumId: String): Single<Boolean> =
        databaseScope.deferSingle {
            createRealm().use {
                it.where(RealmDownloadableCollectionContainer::class.java)
                    .e()
                    .mapNotNull { container ->
                        RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                    }
                    .filterIsInstance(AlbumsDownloadableCollection::class.java)
                    .firstOrNull { album -> album.albumPreview.album.albumid == albumId } != null
            }
        }

    /**
     * Relies on equality with the FavoritesDownloadableCollection object, so any stored favorites
     * container makes the result true.
     */
    override fun isFavoritesPresent(): Single<Boolean> =
        databaseScope.deferSingle {
            createRealm().use {
                it.where(RealmDownloadableCollectionContainer::class.java)
                    .e()
                    .map { container ->
                        RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                    }
                    .contains(FavoritesDownloadableCollection)
            }
        }

    /**
     * Matches on favoritePlaylistPreview.playlist.contentLink.id, and returns false when no
     * playlist is stored at all.
     */
    override fun isPlaylistPresent(playlistId: String): Single<Boolean> =
        databaseScope.deferSingle {
            createRealm().use {
                it.where(RealmDownloadableCollectionContainer::class.java)
                    .e()
                    .mapNotNull { container ->
                        RealmDownloadableCollectionContainer.fromRealmDownloadableCollectionContainer(container)
                    }
                    .filterIsInstance(PlaylistsDownloadableCollection::class.java)
                    .firstOrNull { playlist -> playlist.favoritePlaylistPreview.playlist.contentLink.id == playlistId } != null
            }
        }

    /**
     * Each call opens a Realm that the caller must close, which is done here through use or
     * doFinally.
     */
    private fun createRealm(): Realm {
        return Realm.getInstance(configuration)
    }

    /**
     * realmCurrent must have been read from the same realm that is passed in, since it is deleted
     * through that instance.
     */
    private fun deleteItem(realm: Realm, realmCurrent: RealmDownloadableCollectionContainer) {
        realm.m0 {
            realmCurrent.deleteFromRealm()
        }
    }

    /**
     * The caller must ensure the stored value is a playlist collection, because the cast throws
     * otherwise. deleteIfAny ensures this through its class check.
     */
    private fun isTheRightPlaylist(
        downloadableCollection: PlaylistsDownloadableCollection,
        downloadableCollectionRealm: DownloadableCollection
    ): Boolean {
        return downloadableCollection.favoritePlaylistPreview.playlist.contentLink.id ==
            (downloadableCollectionRealm as PlaylistsDownloadableCollection)
                .favoritePlaylistPreview.contentLink.id
    }

    /**
     * Follows the same contract for albums: two album collections match when their albumid values
     * are equal.
     */
    private fun isTheRightAlbum(
        downloadableCollection: AlbumsDownloadableCollection,
        downloadableCollectionRealm: DownloadableCollection
    ): Boolean {
        return downloadableCollection.albumPreview.album.albumid ==
            (downloadableCollectionRealm as AlbumsDownloadableCollection).albumPreview.album.albumid
    }

    private class DeletePlaylistsTask(
        private val playlistIds: List<String>,
        private val offlineCollectionsStore: OfflineCollectionsStore
    ) : Function0<Unit> {
        override fun invoke() {
            // An empty id list returns at once, so no Realm is opened and nothing is deleted.
            if (playlistIds.isEmpty()) return
            offlineCollectionsStore.createRealm().use { realm ->
                val query = realm.where(RealmDownloadableCollectionContainer::class.java)
                query.i("optionalPlaylistDownloadableCollection")
                // The ids are passed to the query as an array so that containers for any of the
                // listed playlists are selected in one query.
                query.g("optionalPlaylistDownloadableCollection.playlist.playlist.contentLink.id", playlistIds.toTypedArray())
                val results = query.e()
                realm.m0 {
                    results.deleteAllFromRealm()
                }
            }
        }
    }

    private class DeleteAlbumsTask(
        private val albumIds: List<String>,
        private val store: OfflineCollectionsStore
    ) : Function0<Unit> {
        override fun invoke() {
            // An empty id list returns at once, so no Realm is opened and nothing is deleted.
            if (albumIds.isEmpty()) return
            store.createRealm().use { realm ->
                val query = realm.where(RealmDownloadableCollectionContainer::class.java)
                query.i("optionalAlbumDownloadableCollection")
                // The ids are passed as an array so that every listed album is selected in one
                // query. The results are then deleted together in one step.
                query.g("optionalAlbumDownloadableCollection.album.album.contentLink.id", albumIds.toTypedArray())
                val results = query.e()
                realm.m0 {
                    results.deleteAllFromRealm()
                }
            }
        }
    }
}
