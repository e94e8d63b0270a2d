/*
 * Declares how downloaded albums, playlists and favorites are stored and read back, using RxJava
 * types throughout. Writes and deletes return Completable. One-shot lookups return Single. The
 * observe methods return Observable streams that can emit again as stored data changes.
 * Single-collection observers wrap their result in Optional, so an absent album or playlist is
 * part of the stream's type. Bulk deletes take lists of ids, and deleteAll clears every
 * collection.
 */
package soltanex.music.downloads_api.data.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import soltanex.music.downloads_api.data.model.DownloadableCollection

interface IOfflineCollectionsStore {

    fun insert(collection: DownloadableCollection): Completable

    fun deleteIfAny(collection: DownloadableCollection): Completable

    fun getOfflineCollections(): Single<List<DownloadableCollection>>

    fun observeOfflineCollections(): Observable<List<DownloadableCollection>>

    fun isPlaylistPresent(playlistId: String): Single<Boolean>

    /**
     * Unlike the album and playlist checks, this takes no id, so favorites form a single
     * collection.
     */
    fun isFavoritesPresent(): Single<Boolean>

    fun isAlbumPresent(albumId: String): Single<Boolean>

    /**
     * Emits the typed playlist subclass rather than the base DownloadableCollection, so callers
     * need no cast.
     */
    fun observeOfflinePlaylist(playlistId: String): Observable<Optional<DownloadableCollection.PlaylistsDownloadableCollection>>

    fun observeOfflineAlbum(albumId: String): Observable<Optional<DownloadableCollection.AlbumsDownloadableCollection>>

    fun observeAllOfflineAlbums(): Observable<List<DownloadableCollection.AlbumsDownloadableCollection>>

    fun observeFilteredOfflineAlbums(searchText: String): Observable<List<DownloadableCollection.AlbumsDownloadableCollection>>

    fun observeFilteredOfflinePlaylists(searchText: String): Observable<List<DownloadableCollection.PlaylistsDownloadableCollection>>

    fun observeAllOfflinePlaylists(): Observable<List<DownloadableCollection.PlaylistsDownloadableCollection>>

    fun deleteAll(): Completable

    fun deleteAlbums(albumIds: List<String>): Completable

    fun deletePlaylists(playlistIds: List<String>): Completable

}
