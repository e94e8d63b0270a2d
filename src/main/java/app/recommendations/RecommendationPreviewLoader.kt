/*
 * Implements RecommendationPreviewUseCase by handing the recommendation link to
 * fetchRecommendationPreview and returning the repository's Single, errors included, with no
 * further mapping.
 */
package app.recommendations

import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

class RecommendationPreviewLoader(
    val contentRepository: ContentRepository,
) : RecommendationPreviewUseCase {

    override fun map(value: ContentLink.Recommendation): Single<ContentPreview.Recommendation> {
        return contentRepository.fetchRecommendationPreview(value)
    }
}
