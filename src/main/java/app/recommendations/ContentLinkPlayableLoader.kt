/*
 * Implements ContentLinkPlayableUseCase by delegating the ContentLink to fetchLinkDetails and
 * passing the repository's Single, errors included, straight back.
 */
package app.recommendations

import app.recommendation.RecommendationCategoryPage
import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class ContentLinkPlayableLoader(
    val contentRepository: ContentRepository,
) : ContentLinkPlayableUseCase {

    override fun map(value: ContentLink): Single<RecommendationCategoryPage> {
        return contentRepository.fetchLinkDetails(value)
    }
}
