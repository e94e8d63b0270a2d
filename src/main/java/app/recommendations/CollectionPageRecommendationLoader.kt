/*
 * Implements CollectionPageRequestUseCase by passing the parent link and after cursor to
 * fetchLinkContent; the three collection-page loaders differ only in which repository method they
 * call.
 */
package app.recommendations

import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class CollectionPageRecommendationLoader(
    val contentRepository: ContentRepository,
) : CollectionPageRequestUseCase {

    override fun map(request: RecommendationsRequest): Single<ContentCollectionPage> {
        return contentRepository.fetchLinkContent(request.parentLink, request.after)
    }
}
