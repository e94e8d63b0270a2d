/*
 * Implements the favourite-album repository by forwarding each call to a data source.
 * getSortedAlbums adds a search, followed by an optional sort and limit. Writes pass through as
 * Completables, and reads pass through as the source's Single or Observable results.
 */
package favourites2

import app.favourites3.FavouriteAlbumRepository as FavouriteAlbumDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview.FavouriteAlbum
import music.settings_api.data.SettingsConstant
import java.util.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

class FavouriteAlbumDelegate(private val repository: FavouriteAlbumDataSource) : FavouriteAlbumRepository {

    override fun addAlbums(albums: List<FavouriteAlbum>): Completable = repository.addAlbums(albums)
    override fun getAlbums(): Observable<List<FavouriteAlbum>> = repository.getAlbums()
    override fun clear(): Completable = repository.clear()
    /**
     * Backed by loadAlbums, so callers get one list as a Single, not a stream of updates.
     */
    override fun observeAlbums(): Single<List<FavouriteAlbum>> = repository.loadAlbums()
    override fun deleteAlbums(albumIds: List<String>): Completable = repository.deleteAlbums(albumIds)
    override fun getAlbumCount(): Single<Int> = repository.countAlbums()
    override fun getAlbum(albumId: String): Single<Optional<FavouriteAlbum>> = repository.findAlbum(albumId)

    override fun getSortedAlbums(limit: Int?, query: String?, sortingMode: SettingsConstant.MyAlbumSortingOption.Mode?): Observable<List<FavouriteAlbum>> {
        // A null query searches as an empty one (every album); the search runs before any sort.
        return repository.searchAlbums(query.orEmpty()).let { allAlbumsFromDb ->
            // sort and limit the albums only when a sorting mode is given
            sortingMode?.let { mode ->
                val albumSortTransform = AlbumSortTransform<List<FavouriteAlbum>, List<FavouriteAlbum>>(mode, limit)
                // Each list the search stream emits is mapped through the transform, as
                // Observable.map would do. With no mode the limit is ignored too, so a limit of 5
                // with a null mode still returns every match unsorted.
                ObservableMap(allAlbumsFromDb, albumSortTransform)
            } ?: allAlbumsFromDb
        }
    }

    override fun isAlbumFavourite(albumId: String): Observable<Boolean> = repository.isFavourite(albumId)
}
