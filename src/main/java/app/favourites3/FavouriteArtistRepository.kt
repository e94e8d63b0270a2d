/*
 * Declares writes, a count and streams over stored favourite artists: changes return Completable,
 * the count a Single, and lists or favourite status Observable streams.
 */
package app.favourites3

import app.domain.ArtistPreview
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FavouriteArtistRepository {

    fun addArtists(artists: List<ArtistPreview>): Completable

    fun clear(): Completable

    fun deleteArtists(albumIds: List<String>): Completable

    fun getArtists(): Observable<List<ArtistPreview>>

    fun countArtists(): Single<Int>

    fun isFavourite(artistId: String): Observable<Boolean>

    fun searchArtists(query: String): Observable<List<ArtistPreview>>

}
