/*
 * Implements RecommendationTracksUseCase by passing the request's id, parent link and root parent
 * type to fetchPreviewForRoot, which yields a recommendation link rather than a list of tracks.
 */
package app.recommendations

import app.recommendation.RecommendationLinkRequest
import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class RecommendationTracksLoader(
    val contentRepository: ContentRepository,
) : RecommendationTracksUseCase {

    override fun map(value: RecommendationLinkRequest): Single<ContentLink.Recommendation> {
        return contentRepository.fetchPreviewForRoot(
            value.id,
            value.parentLink,
            value.rootParentType,
        )
    }
}
