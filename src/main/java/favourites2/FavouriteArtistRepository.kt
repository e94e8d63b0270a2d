/*
 * Declares favourite-artist storage operations, with writes returned as Completable and reads as
 * Single for one-shot values or Observable for streams.
 */
package favourites2

import favouriteartists.FavouriteArtist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.core.Single

interface FavouriteArtistRepository {
    fun addArtists(artists: List<FavouriteArtist>): Completable
    fun clear(): Completable

    fun deleteArtists(artistIds: List<String>): Completable
    fun getArtistCount(): Single<Int>
    fun getArtists(): Observable<List<FavouriteArtist>>

    /**
     * In FavouriteArtistDelegate a null sorting mode disables both the sort and the limit.
     */
    fun getSortedArtists(limit: Int?, query: String?, sortingMode: SettingsConstant.MyArtistSortingOption.Mode?): Observable<List<FavouriteArtist>>
    fun isArtistFavourite(artistId: String): Observable<Boolean>
}
