/*
 * Fetches one collection page of the request's recommendation, after a given cursor, through the
 * owning use case's pageDataUseCase.
 */
package app.recommendation.page

import app.recommendations.RecommendationCollectionParam
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class PageDataFetcher(
    private val owner: DaldeNexUseCaseImpl,
    private val request: DaldeNexRequest
) : Function1<String?, Single<ContentCollectionPage>> {

    /**
     * after is passed through unchanged, null included, so the cursor is chosen by the caller,
     * here the page provider it is given to.
     */
    override fun invoke(after: String?): Single<ContentCollectionPage> =
        owner.pageDataUseCase.map(RecommendationCollectionParam(
            recommendationLink = request.recommendationLink,
            after = after
        ))
}
