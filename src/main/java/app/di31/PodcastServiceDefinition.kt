/*
 * Builds a new app.recommendation2.RecommendationRepository on each invoke from seven values p1.a
 * returns, one per class key, passed by position in the constructor's order. The ContentLinkLoader
 * imported here is the app.recommendation.loader type, not the
 * app.recommendations.ContentLinkLoader that PodcastDownloadFactory builds. The repository is also
 * a different type from the app.recommendation3.RecommendationRepository that PodcastShareFactory
 * builds.
 */
package app.di31

import app.recommendation.loader.ContentLinkLoader
import app.recommendation.loader.DeeplinkSingleLoader
import app.recommendation.loader.DaldeNexLoader
import app.recommendation.loader.RecommendationSingleLoader
import app.recommendation.loader.RecommendationTitleLoader
import app.recommendation2.RecommendationRepository
import app.recommendation3.RecommendationApi
import app.recommendation3.RecommendationPreviewSource

object PodcastServiceDefinition : Function2<xm0.d_2, um0.a_2, RecommendationRepository> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RecommendationRepository {
        return RecommendationRepository(
            p1.a(null, RecommendationSingleLoader::class, null),
            p1.a(null, DaldeNexLoader::class, null),
            p1.a(null, RecommendationTitleLoader::class, null),
            p1.a(null, ContentLinkLoader::class, null),
            p1.a(null, DeeplinkSingleLoader::class, null),
            p1.a(null, RecommendationPreviewSource::class, null),
            p1.a(null, RecommendationApi::class, null),
        )
    }
}
