/*
 * Builds a new RecommendationPlayRepository on each invoke from two values p1.a returns. They are
 * passed by position: HttpClient first, then AppConfigSource.
 */
package app.di31

import app.recommendation3.RecommendationPlayRepository
import app.config.AppConfigSource
import app.network.HttpClient

object PodcastNotificationFactory : Function2<xm0.d_2, um0.a_2, RecommendationPlayRepository> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationPlayRepository {
        return RecommendationPlayRepository(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
