/*
 * Builds a new RecommendationCollectionRepository on each invoke from two values p1.a returns.
 * They are passed by position in constructor order: HttpClient first, then AppConfigSource.
 */
package app.di31

import app.recommendation3.RecommendationCollectionRepository
import app.config.AppConfigSource
import app.network.HttpClient

object PodcastLibraryFactory : Function2<xm0.d_2, um0.a_2, RecommendationCollectionRepository> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationCollectionRepository {
        return RecommendationCollectionRepository(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
