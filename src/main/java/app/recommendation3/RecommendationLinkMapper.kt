/*
 * Resolves a recommendation link query response into a ContentLink.Recommendation, passing the
 * given root parent type and optional parent link to RecommendationMapper.
 */
package app.recommendation3

import app.graphql2.QueryResponse
import app.graphql.checkErrors
import app.graphql3.RecommendationLinkQuery
import app.recommendation4.RecommendationMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

class RecommendationLinkMapper(
    private val rootParentType: RootParentType,
    private val link: ContentLink?
) : Function<Any, ContentLink.Recommendation> {
    override fun apply(t: Any): ContentLink.Recommendation = run {
        val t1 = t as QueryResponse<*>
        // checkErrors is skipped when hasErrors is false; mapping goes on only if checkErrors
        // returns.
        if (t1.hasErrors()) checkErrors(t1)
        val t2 = t1.data as RecommendationLinkQuery.Data?
        val t3 = t2?.let { t5 -> t5.me?.recommendations?.recommendation?.recommendationLinkFragment }
            ?: error("recommendationLink fragment missing")
        // A null link is passed through unchanged; a null result from the mapping throws.
        RecommendationMapper.toRecommendationLink(t3, rootParentType, link)
            ?: error("recommendation link mapping failed")
    }
}
