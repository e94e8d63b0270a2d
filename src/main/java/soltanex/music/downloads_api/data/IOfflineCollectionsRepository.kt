/*
 * Declares the Rx calls for reading, watching, adding and deleting offline collections. Single and
 * Completable calls give one result or one completion. The observe calls return Observables, which
 * may emit again as the stored collections change. Albums and playlists each come in all, filtered
 * and by-id forms.
 */
package soltanex.music.downloads_api.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** The albums, playlists and favourites kept offline; OfflineCollectionsRepository is the one in use. */
interface IOfflineCollectionsRepository {

    fun getOfflineCollections(): Single<List<DownloadableCollection>>

    fun observeOfflineCollections(): Observable<List<DownloadableCollection>>

    fun insert(collection: DownloadableCollection): Completable

    fun observeAllOfflineAlbums(): Observable<List<DownloadableCollection.AlbumsDownloadableCollection>>

    fun observeAllOfflinePlaylists(): Observable<List<DownloadableCollection.PlaylistsDownloadableCollection>>

    fun observeFilteredOfflineAlbums(searchText: String): Observable<List<DownloadableCollection.AlbumsDownloadableCollection>>

    fun observeFilteredOfflinePlaylists(searchText: String): Observable<List<DownloadableCollection.PlaylistsDownloadableCollection>>

    fun deleteIfAny(collection: DownloadableCollection): Completable

    fun deleteAll(): Completable

    fun isFavoritesPresent(): Single<Boolean>

    fun deleteAlbums(albumIds: List<String>): Completable

    fun deletePlaylists(playlistIds: List<String>): Completable

    /**
     * This returns an Optional because an Rx stream cannot emit null, so a playlist that is not
     * stored must come as an empty Optional.
     */
    fun observeOfflinePlaylist(playlistId: String): Observable<Optional<DownloadableCollection.PlaylistsDownloadableCollection>>

    fun observeOfflineAlbum(albumId: String): Observable<Optional<DownloadableCollection.AlbumsDownloadableCollection>>

    fun isAlbumPresent(albumId: String): Single<Boolean>

    fun isPlaylistPresent(playlistId: String): Single<Boolean>
}
