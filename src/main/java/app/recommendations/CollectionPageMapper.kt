/*
 * Implements CollectionPageItemsUseCase by passing the parent link and after cursor to
 * fetchParentLink and returning the repository's Single as it is.
 */
package app.recommendations

import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class CollectionPageMapper(
    val contentRepository: ContentRepository,
) : CollectionPageItemsUseCase {

    override fun map(request: RecommendationsRequest): Single<ContentCollectionPage> {
        return contentRepository.fetchParentLink(request.parentLink, request.after)
    }
}
