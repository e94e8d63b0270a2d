/*
 * Implements RecommendationCollectionUseCase by passing the link, page size and cursor to
 * fetchDaldeNex. This is the same call DaldeNexLoader makes, but here the whole
 * ContentCollectionPage is returned.
 */
package app.recommendations

import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class RecommendationCollectionLoader(
    val contentRepository: ContentRepository,
) : RecommendationCollectionUseCase {

    override fun map(param: RecommendationCollectionParam): Single<ContentCollectionPage> {
        return contentRepository.fetchDaldeNex(
            param.recommendationLink,
            param.first,
            param.after,
        )
    }
}
