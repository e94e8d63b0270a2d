/*
 * Loads one recommendation together with its content collection as a DaldeNex. A DaldeNexQuery
 * built from the configured page size and the recommendation id runs through OperationFactory.
 * PreviewWithCollectionMapper maps the response, and PreviewErrorMapper turns any failure, from
 * the request or the mapping, into a classified QueryErrorThrowable.
 */
package app.recommendation3

import app.config.AppConfigSource
import app.graphql2.Optional2
import app.graphql3.DaldeNexQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.recommendation.DaldeNex
import app.recommendation.loader.RecommendationSingleLoader
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class RecommendationPreviewRepository(
    private val client: HttpClient,
    private val pageSize: AppConfigSource,
) : RecommendationSingleLoader {
    override fun loadSingle(recommendation: ContentLink.Recommendation): Single<DaldeNex> {
        return OperationFactory.createOperation(
            ContentSourceCallable(
                client,
                DaldeNexQuery(Optional2.Present(pageSize.pageSize()), recommendation.id)
            )
        ).map(PreviewWithCollectionMapper(recommendation, this)).onErrorResumeNext(
            PreviewErrorMapper
        )
    }
}
