/*
 * Contract for the favourite-track store. Reads and writes that run once return Single or
 * Completable, while Observable calls give live results for all tracks, a saved check by id, and a
 * text search.
 */
package app.track

import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface TrackRepository {

    fun getAll(): Single<List<FavouriteTrackPreview>>
    fun count(): Single<Int>
    fun observeAll(): Observable<List<FavouriteTrackPreview>>
    fun saveTracks(tracks: List<FavouriteTrackPreview>): Completable
    fun isTrackSaved(trackId: String): Observable<Boolean>
    fun removeTracks(trackIds: List<String>): Completable
    fun clear(): Completable
    fun search(filterText: String): Observable<List<FavouriteTrackPreview>>
}
