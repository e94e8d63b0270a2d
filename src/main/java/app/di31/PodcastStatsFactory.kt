/*
 * Builds a new RecommendationCollectionLoader each time the object is invoked, from the value p1.a
 * returns for ContentRepository::class.
 */
package app.di31

import app.recommendations.RecommendationCollectionLoader
import content.recommendation.ContentRepository

object PodcastStatsFactory : Function2<xm0.d_2, um0.a_2, RecommendationCollectionLoader> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationCollectionLoader {
        return RecommendationCollectionLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
