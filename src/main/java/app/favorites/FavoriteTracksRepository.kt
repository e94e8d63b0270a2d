package app.favorites

import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.a_2
import music.settings_api.data.SettingsConstant.FavoriteTrackSorting

interface FavoriteTracksRepository {

    fun containsTrack(trackId: String): Observable<Boolean>

    fun getTracks(trackSorting: FavoriteTrackSorting?): Single<List<FavouriteTrackPreview>>

    /**
     * limit is applied only when a sorting is given; a null limit keeps all results.
     */
    fun getTracksPage(
        query: String?,
        trackSorting: FavoriteTrackSorting?,
        limit: Int?,
    ): Observable<List<FavouriteTrackPreview>>

    fun countTracks(): Single<Int>

    fun insert(items: List<FavouriteTrackPreview>): a_2

    fun removeTracks(itemIds: List<String>): a_2

    fun clear(): a_2
}
