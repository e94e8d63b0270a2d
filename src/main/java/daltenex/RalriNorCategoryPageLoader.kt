/*
 * Loads later pages of a category's radios. It sends the category id, the configured image size
 * and an optional after cursor, then maps the response with RalriNorRadiosMapper. The result is a
 * ContentCollectionPage.
 */
package daltenex

import app.config.AppConfigSource
import app.graphql2.Optional2
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.mix.loaders.MixItemSource
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.graphql3.RalriNorCategoryPaginationQuery

class RalriNorCategoryPageLoader(
    private val api: HttpClient,
    private val config: AppConfigSource,
) : MixItemSource {
    override fun loadMixItems(
        category: ContentLink.RalriNorCategory,
        after: String?,
    ): SingleMap<QueryResponse<RalriNorCategoryPaginationQuery.Data>, ContentCollectionPage> {
        val query = RalriNorCategoryPaginationQuery(
            after = if (after == null) Optional2.Absent else Optional2.Present(after),
            imageSize = Optional2.Present(config.imageSize()),
            id = category.id,
        )

        // There is no SingleResumeNext with RalriNorErrorMapper here, so failures from the request
        // or the mapper reach the subscriber as raised.
        return SingleMap(
            OperationFactory.createOperation(
                ContentSourceCallable(api, query)
            ),
            RalriNorRadiosMapper(category = category),
        )
    }
}
