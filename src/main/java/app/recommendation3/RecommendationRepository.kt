/*
 * Serves recommendation pages by type. Each of the five interface methods picks a
 * RecommendationType and delegates to one of two paths. One runs a single query mapped by
 * PreviewConnectionMapper; the other runs a cursor-paged query mapped by
 * ConnectionCollectionMapper. Both paths read the recommendation limit from config on every call,
 * and both send failures to ThrowableMapper, which is imported under two aliases.
 */
package app.recommendation3

import app.graphql2.Optional2
import app.graphql3.RecommendationsPageQuery
import app.graphql3.RecommendationsPaginationQuery
import app.network.operation.OperationFactory
import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import app.recommendation.RecommendationCategoryPage as RecommendationCollection
import app.recommendation3.ThrowableMapper as HistoryMapper
import app.recommendation3.ThrowableMapper as MixesMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as PlaylistCollection
import music.content_api.contentItem.ContentLink
import music.input.models.RecommendationType
import app.network.HttpClient
import app.network.ContentSourceCallable as QueryCallable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class RecommendationRepository(
    private val dataSource: HttpClient,
    private val limitProvider: AppConfigSource
) : RecommendationApi {

    /**
     * Paged HISTORY recommendations, which uses the same query path as fetchPlayableCollection
     * with a different type.
     */
    override fun fetchCollection(link: ContentLink, endCursor: String?): Single<PlaylistCollection> {
        return fetchRecommendationsPage(link, endCursor, RecommendationType.HISTORY)
    }

    /**
     * Unpaged MIXES, while fetchPreview uses HISTORY and fetchPlayable uses DISCOVER on the same
     * path.
     */
    override fun fetchRecommendation(link: ContentLink): Single<RecommendationCollection> {
        return fetchRecommendations(link, RecommendationType.MIXES)
    }

    override fun fetchPreview(link: ContentLink): Single<RecommendationCollection> {
        return fetchRecommendations(link, RecommendationType.HISTORY)
    }

    override fun fetchPlayable(link: ContentLink): Single<RecommendationCollection> {
        return fetchRecommendations(link, RecommendationType.DISCOVER)
    }

    override fun fetchPlayableCollection(link: ContentLink, endCursor: String?): Single<PlaylistCollection> {
        return fetchRecommendationsPage(link, endCursor, RecommendationType.MIXES)
    }

    /**
     * Runs one RecommendationsPageQuery with no cursor. The mapper receives this repository as
     * well as the link.
     */
    fun fetchRecommendations(link: ContentLink, type: RecommendationType): Single<RecommendationCollection> {
        val limit = limitProvider.recommendationLimit()

        val query = RecommendationsPageQuery(type, Optional2.Present(limit))
        val operation2 = OperationFactory.createOperation(QueryCallable(dataSource, query))
            .map(PreviewConnectionMapper(this, link = link))
        // On error, the Single that ThrowableMapper returns for the throwable takes over, so
        // callers see its outcome instead of the raw failure.
        return SingleResumeNext(operation2, HistoryMapper)
    }

    fun fetchRecommendationsPage(
        link: ContentLink,
        endCursor: String?,
        type: RecommendationType
    ): Single<PlaylistCollection> {
        // A null endCursor becomes Absent; for example, a first call with null sends no after
        // value, and a later call passes the returned cursor as Present.
        val after = if (endCursor == null) Optional2.Absent else Optional2.Present(endCursor)

        val limit = limitProvider.recommendationLimit()

        // mode carries the type chosen by the calling interface method.
        val query = RecommendationsPaginationQuery(after, mode = type, imageSize = Optional2.Present(limit))
        return SingleResumeNext(
            OperationFactory.createOperation(QueryCallable(dataSource, query))
                .map(ConnectionCollectionMapper(this, link = link)),
            MixesMapper
        )
    }
}
