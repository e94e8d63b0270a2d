/*
 * Builds a new RecommendationLinkRepository on each invoke, passing it the value p1.a returns for
 * HttpClient::class.
 */
package app.di31

import app.recommendation3.RecommendationLinkRepository
import app.network.HttpClient

object PodcastChannelFactory : Function2<xm0.d_2, um0.a_2, RecommendationLinkRepository> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationLinkRepository {
        return RecommendationLinkRepository(
            p1.a(null, HttpClient::class, null),
        )
    }
}
