/*
 * Fetches a single recommendation preview by id. It builds a TrackRecommendationPreviewQuery with
 * the configured page size, runs it through OperationFactory and maps the response with
 * RecommendationDataMapper. Any failure is replaced with a classified QueryErrorThrowable through
 * CollectionErrorMapper.
 */
package app.recommendation3

import app.config.AppConfigSource
import app.graphql2.Optional2
import app.graphql3.TrackRecommendationPreviewQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

class RecommendationDataRepository(
    private val client: HttpClient,
    private val pageSize: AppConfigSource,
) : RecommendationPreviewSource {
    override fun fetchPreview(recommendation: ContentLink.Recommendation): Single<ContentPreview.Recommendation> {
        return OperationFactory.createOperation(
            ContentSourceCallable(
                client,
                TrackRecommendationPreviewQuery(
                    recommendation.id, Optional2.Present(pageSize.pageSize())
                )
            )
        ).map(
            RecommendationDataMapper(
                recommendation
            )
        )
            .onErrorResumeNext(CollectionErrorMapper)
    }
}
