/*
 * Implements RecommendationLoaderUseCase by handing the recommendation link to
 * fetchRecommendationDetails and returning the resulting DaldeNex Single untouched.
 */
package app.recommendations

import app.recommendation.DaldeNex
import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class RecommendationLoader(
    val contentRepository: ContentRepository,
) : RecommendationLoaderUseCase {

    override fun map(value: ContentLink.Recommendation): Single<DaldeNex> {
        return contentRepository.fetchRecommendationDetails(value)
    }
}
