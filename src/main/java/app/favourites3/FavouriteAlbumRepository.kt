/*
 * Declares the operations on stored favourite albums: writes return Completable, one-shot reads
 * return Single, and getAlbums, isFavourite and searchAlbums return Observable streams that can
 * emit more than once.
 */
package app.favourites3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview.FavouriteAlbum
import java.util.Optional

interface FavouriteAlbumRepository {

    fun addAlbums(albums: List<FavouriteAlbum>): Completable

    fun clear(): Completable

    fun deleteAlbums(albumIds: List<String>): Completable

    /**
     * Wrapped in Optional so an album that is not stored comes back as an empty value rather than
     * null.
     */
    fun findAlbum(albumId: String): Single<Optional<FavouriteAlbum>>

    fun getAlbums(): Observable<List<FavouriteAlbum>>

    fun loadAlbums(): Single<List<FavouriteAlbum>>

    fun countAlbums(): Single<Int>

    fun isFavourite(albumId: String): Observable<Boolean>

    fun searchAlbums(query: String): Observable<List<FavouriteAlbum>>

}
