/*
 * Builds a new RecommendationDataRepository on each invoke from two values p1.a returns. They are
 * passed by position: HttpClient first, then AppConfigSource.
 */
package app.di31

import app.recommendation3.RecommendationDataRepository
import app.config.AppConfigSource
import app.network.HttpClient

object PodcastSettingsFactory : Function2<xm0.d_2, um0.a_2, RecommendationDataRepository> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationDataRepository {
        return RecommendationDataRepository(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
