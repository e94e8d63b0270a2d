/*
 * Looks up a recommendation link by deeplink id. A RecommendationLinkQuery runs via
 * OperationFactory and is mapped by RecommendationLinkMapper. Any failure, from the request or the
 * mapping, becomes a QueryErrorThrowable through ThrowableMapper.
 */
package app.recommendation3

import app.graphql3.RecommendationLinkQuery
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.recommendation.loader.DeeplinkSingleLoader
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class RecommendationLinkRepository(
    private val client: HttpClient,
) : DeeplinkSingleLoader {
    override fun loadByDeeplink(
        id: String,
        link: ContentLink?,
        rootParentType: RootParentType
    ): Single<ContentLink.Recommendation> {
        // The id is the only query argument; rootParentType and link are used only in mapping.
        return OperationFactory.createOperation(
            ContentSourceCallable(client, RecommendationLinkQuery(id))
        ).map(RecommendationLinkMapper(rootParentType, link)).onErrorResumeNext(
            ThrowableMapper
        )
    }
}
