/*
 * Implements CollectionPageUseCase by forwarding the request's parent link and after cursor to
 * fetchLinkInfo, adding no mapping or error handling, so repository errors pass straight through.
 */
package app.recommendations

import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class CollectionPageLoader(
    val contentRepository: ContentRepository,
) : CollectionPageUseCase {

    override fun map(request: RecommendationsRequest): Single<ContentCollectionPage> {
        return contentRepository.fetchLinkInfo(request.parentLink, request.after)
    }
}
