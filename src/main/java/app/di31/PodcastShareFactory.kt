/*
 * Builds a new app.recommendation3.RecommendationRepository on each invoke. It passes the value
 * p1.a returns for HttpClient::class first, then the one for AppConfigSource::class.
 */
package app.di31

import app.recommendation3.RecommendationRepository
import app.config.AppConfigSource
import app.network.HttpClient

object PodcastShareFactory : Function2<xm0.d_2, um0.a_2, RecommendationRepository> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationRepository {
        return RecommendationRepository(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
