/*
 * Implements ContentLinkUseCase by delegating the ContentLink to fetchLinkPreview; the sibling
 * link loaders have the same shape but call other repository methods.
 */
package app.recommendations

import app.recommendation.RecommendationCategoryPage
import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class ContentLinkLoader(
    val contentRepository: ContentRepository,
) : ContentLinkUseCase {

    override fun map(value: ContentLink): Single<RecommendationCategoryPage> {
        return contentRepository.fetchLinkPreview(value)
    }
}
