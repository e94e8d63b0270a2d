/*
 * Loads one page of a recommendation's content and maps it to a ContentCollectionPage. Each call
 * builds a fresh RecommendationContentPaginationQuery from the recommendation id and the paging
 * arguments. It runs the query through OperationFactory and maps the response with
 * RecommendationCollectionMapper.
 */
package app.recommendation3

import app.config.AppConfigSource
import app.graphql2.Optional2
import app.graphql3.RecommendationContentPaginationQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.recommendation.loader.DaldeNexLoader
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

class RecommendationCollectionRepository(
    private val client: HttpClient,
    private val pageSize: AppConfigSource,
) : DaldeNexLoader {
    override fun loadPage(
        recommendation: ContentLink.Recommendation,
        first: Int,
        after: String?
    ): Single<ContentCollectionPage> {
        return OperationFactory.createOperation(
            ContentSourceCallable(
                client,
                RecommendationContentPaginationQuery(
                    first = first,
                    after = after?.let { Optional2.Present(it) } ?: Optional2.Absent,
                    imageSize = Optional2.Present(pageSize.pageSize()),
                    id = recommendation.id
                )
            )
        ).map(RecommendationCollectionMapper(this, recommendation))
    }
}
