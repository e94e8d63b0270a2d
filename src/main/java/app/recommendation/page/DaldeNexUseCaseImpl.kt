/*
 * Produces the recommendation screen stream by combining the paging state, the loaded
 * recommendation collection and the player's current track state.
 */
package app.recommendation.page

import app.recommendations.RecommendationCollectionUseCase
import app.recommendations.RecommendationLoaderUseCase
import app.playqueue.addtracks.PlayerStateObservable
import io.reactivex.rxjava3.core.Observable

class DaldeNexUseCaseImpl(
    val itemsUseCase: RecommendationLoaderUseCase,
    val pageDataUseCase: RecommendationCollectionUseCase,
    val currentTrackStateBuilder: PlayerStateObservable
) : DaldeNexUseCase {

    /**
     * combineLatest waits until all three sources have emitted once, then rebuilds the result on
     * every later emission. The combiner gets this instance so that PageDataFetcher can reach
     * pageDataUseCase.
     */
    override fun apply(request: DaldeNexRequest): Observable<DaldeNexResult> =
        Observable.combineLatest(
            request.pageProvider.observe(),
            itemsUseCase.map(request.recommendationLink).toObservable(),
            currentTrackStateBuilder.build(),
            DaldeNexCombiner(this, request)
        )
}
