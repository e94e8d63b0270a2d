/*
 * Builds a new RecommendationLoader on each invoke, handing it the value p1.a returns for
 * ContentRepository::class.
 */
package app.di31

import app.recommendations.RecommendationLoader
import content.recommendation.ContentRepository

object PodcastRecommendationFactory : Function2<xm0.d_2, um0.a_2, RecommendationLoader> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationLoader {
        return RecommendationLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
