/*
 * Builds the observable track list for given inputs by combining three streams. They are the
 * completed download ids mapped by DownloadedIdsMapper, the favourite-tracks page filtered to
 * subscription-available tracks and mapped by TrackListMapper, and player state. combineLatest
 * emits a TrackListCombiner result only after every source has emitted once, then on each later
 * emission. distinctUntilChanged drops results equal to the previous one.
 */
package tracklist

import app.favorites.FavoriteTracksRepository
import app.playqueue.addtracks.PlayerStateObservable
import strings.StringResolver
import app.mymusic.offline.CompletedTracksSupplier as DownloadedIdsMapper
import tracks.TrackListInputs
import tracks.TrackListResult
import offline.downloads.CompletedTrackIdsSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

class TrackListLoader(
    private val downloadedIdsBuilder: CompletedTrackIdsSource,
    private val repository: FavoriteTracksRepository,
    private val stateBuilder: PlayerStateObservable,
    val resources: StringResolver,
) : TrackListProvider {

    override fun map(inputs: TrackListInputs): Observable<TrackListResult> {
        return Observable.combineLatest(
            ObservableMap(downloadedIdsBuilder.build(), DownloadedIdsMapper),
            ObservableMap(
                ObservableMap(
                    repository.getTracksPage(
                        query = inputs.query,
                        trackSorting = inputs.sorting,
                        limit = null
                    ),
                    AvailableTrackFilter // Only show tracks we can play in the user's current subscription
                ),
                TrackListMapper
            ),
            stateBuilder.build(),
            TrackListCombiner(
                inputs = inputs,
                parent = this
            )
        ).distinctUntilChanged()
    }
}
