/*
 * Turns a recommendation play response into the recommendation's preview plus a first page of its
 * tracks. Errors abort mapping. The play fragment supplies both the preview, mapped by
 * RecommendationMapper, and the tracks connection: its items become track previews and its
 * pageInfo sets paging.
 */
package app.recommendation3

import content.ContentType
import app.graphql2.QueryResponse
import app.graphql3.RecommendationPlayQuery
import app.recommendation4.RecommendationContentPageWithPreview
import app.recommendation4.RecommendationMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import trackpreview.TrackPreviewMapper

class RecommendationPlayMapper(
    private val recommendation: ContentLink.Recommendation,
    private val repository: RecommendationPlayRepository,
) : Function<Any, RecommendationContentPageWithPreview> {
    override fun apply(t: Any): RecommendationContentPageWithPreview = run {
        val t1 = (t as QueryResponse<*>)
        if (t1.hasErrors()) error(t1.errors ?: emptyList<Any>())
        val t2 =
            (t1.data as RecommendationPlayQuery.RecommendationPlayData?)?.let { t2 -> t2.me?.recommendations?.recommendation?.recommendationPlayFragment }
                ?: error("recommendation play fragment missing")
        val t3 =
            RecommendationMapper.toRecommendationPreview(
                t2.recommendationPreview,
                recommendation.rootParentType,
                recommendation.parentLink
            )
                ?: error("recommendation mapping failed")
        val groupData = t2.tracks?.data?.fragment
        val group = groupData?.items

        // No tracks connection or no items gives an empty list here, but a missing connection
        // still throws below for lack of pageInfo.
        val t7 = group?.map { item ->
            TrackPreviewMapper.toTrackPreview(
                item.trackPreviewFragment, recommendation.rootParentType, recommendation, null
            )
        } ?: emptyList()

        val fragment = groupData?.pageInfo
        // Paging needs the tracks connection's pageInfo. Without it, the page cannot say whether more
        // tracks follow.
        val t4 = fragment?.pageInfoFragment ?: error("pageinfo missing")
        val t5 = t4.endCursor
        // The page type is fixed to Track, since only the tracks connection is read.
        val t6 = ContentType.Track
        val contentCollectionPage = ContentCollectionPage(
            (t6), t4.hasNextPage, (when {
                // An endCursor that is null or empty becomes Cursor.Empty; for example, endCursor
                // "abc" gives Cursor.Reference("abc"). hasNextPage is copied from pageInfo as is.
                t5 == null || t5.isEmpty() -> Cursor.Empty
                else -> Cursor.Reference(t5)
            }), t7
        )
        (RecommendationContentPageWithPreview(t3, contentCollectionPage))
    }
}
