/*
 * Implements IOfflineCollectionsRepository by forwarding every call, with its arguments unchanged,
 * to the injected IOfflineCollectionsStore and returning the store's Rx type as it is. Single
 * methods give one answer, Observable methods return streams, and Completable methods report only
 * whether a write finished or failed. No caching, mapping or threading is added here, so errors,
 * scheduling and results all come from the store.
 */
package soltanex.music.downloads_api.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.IOfflineCollectionsStore

class OfflineCollectionsRepository(private val offlineCollectionsStore: IOfflineCollectionsStore) : IOfflineCollectionsRepository {

    /**
     * A one-shot read, unlike observeOfflineCollections below, which returns a stream.
     */
    override fun getOfflineCollections(): Single<List<DownloadableCollection>> {
        return offlineCollectionsStore.getOfflineCollections()
    }

    override fun observeOfflineCollections(): Observable<List<DownloadableCollection>> {
        return offlineCollectionsStore.observeOfflineCollections()
    }

    override fun insert(collection: DownloadableCollection): Completable {
        return offlineCollectionsStore.insert(collection)
    }

    /**
     * Typed to the album subtype of DownloadableCollection, as the store returns it.
     */
    override fun observeAllOfflineAlbums(): Observable<List<DownloadableCollection.AlbumsDownloadableCollection>> {
        return offlineCollectionsStore.observeAllOfflineAlbums()
    }

    override fun observeAllOfflinePlaylists(): Observable<List<DownloadableCollection.PlaylistsDownloadableCollection>> {
        return offlineCollectionsStore.observeAllOfflinePlaylists()
    }

    /**
     * The search text reaches the store untouched; how it matches, and what an empty string
     * returns, is decided there.
     */
    override fun observeFilteredOfflineAlbums(searchText: String): Observable<List<DownloadableCollection.AlbumsDownloadableCollection>> {
        return offlineCollectionsStore.observeFilteredOfflineAlbums(searchText)
    }

    override fun observeFilteredOfflinePlaylists(searchText: String): Observable<List<DownloadableCollection.PlaylistsDownloadableCollection>> {
        return offlineCollectionsStore.observeFilteredOfflinePlaylists(searchText)
    }

    override fun deleteIfAny(collection: DownloadableCollection): Completable {
        return offlineCollectionsStore.deleteIfAny(collection)
    }

    override fun deleteAll(): Completable {
        return offlineCollectionsStore.deleteAll()
    }

    override fun isFavoritesPresent(): Single<Boolean> {
        return offlineCollectionsStore.isFavoritesPresent()
    }

    /**
     * All ids go to the store in one call rather than one call per id, and an empty list is
     * forwarded as well.
     */
    override fun deleteAlbums(albumIds: List<String>): Completable {
        return offlineCollectionsStore.deleteAlbums(albumIds)
    }

    override fun deletePlaylists(playlistIds: List<String>): Completable {
        return offlineCollectionsStore.deletePlaylists(playlistIds)
    }

    /**
     * RxJava 3 streams cannot emit null, so the Optional lets a missing playlist still be emitted,
     * as an empty value.
     */
    override fun observeOfflinePlaylist(playlistId: String): Observable<Optional<DownloadableCollection.PlaylistsDownloadableCollection>> {
        return offlineCollectionsStore.observeOfflinePlaylist(playlistId)
    }

    override fun observeOfflineAlbum(albumId: String): Observable<Optional<DownloadableCollection.AlbumsDownloadableCollection>> {
        return offlineCollectionsStore.observeOfflineAlbum(albumId)
    }

    /**
     * Single-answer Boolean check, in contrast to the Optional stream from observeOfflineAlbum.
     */
    override fun isAlbumPresent(albumId: String): Single<Boolean> {
        return offlineCollectionsStore.isAlbumPresent(albumId)
    }

    override fun isPlaylistPresent(playlistId: String): Single<Boolean> {
        return offlineCollectionsStore.isPlaylistPresent(playlistId)
    }
}
