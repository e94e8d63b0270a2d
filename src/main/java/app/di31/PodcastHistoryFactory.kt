/*
 * Builds a new CollectionPageRecommendationLoader each time the object is invoked. Its only
 * argument is the value p1.a returns for ContentRepository::class.
 */
package app.di31

import app.recommendations.CollectionPageRecommendationLoader
import content.recommendation.ContentRepository

object PodcastHistoryFactory : Function2<xm0.d_2, um0.a_2, CollectionPageRecommendationLoader> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): CollectionPageRecommendationLoader {
        return CollectionPageRecommendationLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
