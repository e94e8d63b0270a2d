/*
 * Builds a playable recommendation in two steps: it fetches the first page with its preview from
 * the link and end cursor, then flatMaps into RecommendationPlayableMapper to load the remaining
 * pages.
 */
package app.recommendations

import content.recommendation.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable

class RecommendationPlayableLoader(
    val contentRepository: ContentRepository,
) : RecommendationPlayableUseCase {

    override fun map(request: GetRecommendationPlayableRequest): Single<ContentPlayable.Recommendation> {
        // Passing this lets the later page fetches reuse this loader's repository; if this first
        // fetch fails, the mapper never runs.
        return contentRepository.fetchRecommendationLyrics(
            request.recommendationLink,
            request.endCursor,
        )
            .flatMap(RecommendationPlayableMapper<Any?, Any?>(request, this))
    }
}
