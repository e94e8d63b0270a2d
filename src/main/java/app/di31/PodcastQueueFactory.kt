/*
 * Builds a new RecommendationTracksLoader on each invoke, handing it the value p1.a returns for
 * ContentRepository::class.
 */
package app.di31

import app.recommendations.RecommendationTracksLoader
import content.recommendation.ContentRepository

object PodcastQueueFactory : Function2<xm0.d_2, um0.a_2, RecommendationTracksLoader> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationTracksLoader {
        return RecommendationTracksLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
