/*
 * Defines the reactive contract for locally stored favorite tracks. Reads return Observable or
 * Single, and changes return Completable.
 */
package app.favorites

import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant.FavoriteTrackSorting
import io.reactivex.rxjava3.core.Completable

interface FavoriteTracksRepository {

    fun containsTrack(trackId: String): Observable<Boolean>

    fun getTracks(trackSorting: FavoriteTrackSorting?): Single<List<FavouriteTrackPreview>>

    /**
     * In FavoriteTracksRepositoryImpl a null query means no search and a null trackSorting means
     * no sort. The limit takes effect only when trackSorting is non-null.
     */
    fun getTracksPage(
        query: String?,
        trackSorting: FavoriteTrackSorting?,
        limit: Int?,
    ): Observable<List<FavouriteTrackPreview>>

    fun countTracks(): Single<Int>

    fun insert(items: List<FavouriteTrackPreview>): Completable

    fun removeTracks(itemIds: List<String>): Completable

    fun clear(): Completable
}
