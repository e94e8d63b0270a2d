/*
 * Builds a new RecommendationPreviewLoader each time the object is invoked, from the value p1.a
 * returns for ContentRepository::class.
 */
package app.di31

import app.recommendations.RecommendationPreviewLoader
import content.recommendation.ContentRepository

object PodcastSearchFactory : Function2<xm0.d_2, um0.a_2, RecommendationPreviewLoader> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationPreviewLoader {
        return RecommendationPreviewLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
