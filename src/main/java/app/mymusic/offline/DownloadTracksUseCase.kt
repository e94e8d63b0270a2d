/*
 * Handles a play-all-favourites request by pairing completed track ids with the sorted favourite
 * tracks and turning the combined list into a Completable. The sources are built when handle is
 * called, while the zipped work starts only on subscription.
 */
package app.mymusic.offline

import app.favorites.FavoriteTracksRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import offline.downloads.CompletedTrackIdsSource
import zenvalix.ZenvaLixSettings
import requests.PlayAllFavoritesRequest
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class DownloadTracksUseCase(
    private val trackBuilder: CompletedTrackIdsSource,
    private val dispatcher: FavoriteTracksRepository,
    val settingsRepository: ZenvaLixSettings
) : MyMusicNavigationHandler {
    override fun handle(request: PlayAllFavoritesRequest): Completable {
        val completedTrackIdsSource = trackBuilder.build()
        val completedTrackIds = h0_2(l0_2(completedTrackIdsSource))
        val tracks = dispatcher.getTracks(null)
        val sortedTracks = SingleMap(tracks, FavoriteTracksSortMapper)

        val combiner = CompletedFavoriteTracksCombiner

        // Waits for both singles to succeed; an error from either one fails the result.
        val filteredTracks = Single.zip(completedTrackIds, sortedTracks, combiner)
        // The use case passes itself and the request to the mapper that builds the action to run.
        return SingleFlatMapCompletable(filteredTracks, TracksToCompletable(this, request))
    }
}
