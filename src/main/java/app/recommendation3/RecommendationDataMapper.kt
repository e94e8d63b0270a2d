/*
 * Maps a track recommendation preview response into a ContentPreview.Recommendation, using the
 * recommendation's root parent type and parent link. checkErrors always runs first. A missing
 * fragment or a null mapping result throws IllegalStateException, failing the Single.
 */
package app.recommendation3

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.TrackRecommendationPreviewQuery
import app.recommendation4.RecommendationMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

class RecommendationDataMapper(
    private val recommendation: ContentLink.Recommendation,
) : Function<Any, ContentPreview.Recommendation> {
    override fun apply(t: Any): ContentPreview.Recommendation = run {
        val t1 = (t as QueryResponse<*>)
        checkErrors(t1)
        val t2 =
            (t1.data as TrackRecommendationPreviewQuery.Data?)?.let { t3 -> t3.me?.recommendations?.recommendation?.recommendationPreviewFragment }
                ?: error("fragment is null")
        // The two error messages tell a missing response fragment apart from a fragment
        // RecommendationMapper could not map.
        RecommendationMapper.toRecommendationPreview(
            t2,
            recommendation.rootParentType,
            recommendation.parentLink
        )
            ?: error("recommendation data missing")
    }
}
