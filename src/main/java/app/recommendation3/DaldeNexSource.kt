/*
 * Fetches one page of discover recommendations for a content link. The cursor and the configured
 * limit go into a pagination query that runs on the HTTP client. SelfRecommendationMapper turns
 * the response into a content collection page. On failure, the Single that ThrowableMapper returns
 * for the throwable replaces the failed one.
 */
package app.recommendation3

import app.graphql2.Optional2
import app.graphql3.DiscoverRecommendationsPaginationQuery
import app.network.operation.OperationFactory
import app.recommendation.loader.ContentLinkLoader
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import app.recommendation3.ThrowableMapper as AddTransformer
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as ContentPreviewPage
import music.content_api.contentItem.ContentLink
import app.network.HttpClient
import app.network.ContentSourceCallable as QueryCallable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class DaldeNexSource(
    private val dataSource: HttpClient,
    private val limitProvider: AppConfigSource
) : ContentLinkLoader {

    override fun loadLink(link: ContentLink, nextPageCode: String?): Single<ContentPreviewPage> {
        // A null cursor is sent as Absent, which leaves the query's after argument unset; any
        // other value is sent as given.
        val after = if (nextPageCode == null) Optional2.Absent else Optional2.Present(nextPageCode)
        // The limit is read again on every load, so a config change applies from the next page on.
        val limit = limitProvider.recommendationLimit()

        val query = DiscoverRecommendationsPaginationQuery(after, imageSize = Optional2.Present(limit))
        return SingleResumeNext(
            OperationFactory.createOperation(QueryCallable(dataSource, query))
                .map(SelfRecommendationMapper(parentLink = link)),
            AddTransformer
        )
    }
}
