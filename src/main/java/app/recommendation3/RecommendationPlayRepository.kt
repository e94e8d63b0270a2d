/*
 * Loads a recommendation's play data, its preview plus one page of tracks. It runs a
 * RecommendationPlayQuery through OperationFactory and maps the result with
 * RecommendationPlayMapper. The after cursor selects the page, and the configured page size is
 * sent with every request.
 */
package app.recommendation3

import app.config.AppConfigSource
import app.graphql2.Optional2
import app.graphql3.RecommendationPlayQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.recommendation.loader.RecommendationTitleLoader
import app.recommendation4.RecommendationContentPageWithPreview
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class RecommendationPlayRepository(
    private val client: HttpClient,
    private val pageSize: AppConfigSource,
) : RecommendationTitleLoader {
    override fun loadTitle(
        recommendation: ContentLink.Recommendation,
        after: String?
    ): Single<RecommendationContentPageWithPreview> {
        return OperationFactory.createOperation(
            ContentSourceCallable(
                client,
                RecommendationPlayQuery(
                    after?.let { Optional2.Present(it) } ?: Optional2.Absent,
                    Optional2.Present(pageSize.pageSize()),
                    recommendation.id
                )
            )
        ).map(RecommendationPlayMapper(recommendation, this))
    }
}
