/*
 * Declares the favourite-album storage operations: add, delete and clear, counting, lookup by id,
 * a favourite check, and full or searched, sorted and limited listings.
 */
package favourites2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import java.util.Optional
import io.reactivex.rxjava3.core.Single

/**
 * Completable methods report the outcome of a write; the Observable and Single methods return reads.
 */
interface FavouriteAlbumRepository {
    fun addAlbums(albums: List<ContentPreview.FavouriteAlbum>): Completable
    fun clear(): Completable

    fun deleteAlbums(albumIds: List<String>): Completable
    fun getAlbumCount(): Single<Int>
    /**
     * Optional carries the no-match case, since an RxJava Single cannot emit null.
     */
    fun getAlbum(albumId: String): Single<Optional<ContentPreview.FavouriteAlbum>>
    fun getAlbums(): Observable<List<ContentPreview.FavouriteAlbum>>
    fun getSortedAlbums(limit: Int?, query: String?, sortingMode: SettingsConstant.MyAlbumSortingOption.Mode?): Observable<List<ContentPreview.FavouriteAlbum>>

    fun isAlbumFavourite(albumId: String): Observable<Boolean>
    /**
     * Returns a Single, so it yields one list rather than ongoing updates.
     */
    fun observeAlbums(): Single<List<ContentPreview.FavouriteAlbum>>
}
