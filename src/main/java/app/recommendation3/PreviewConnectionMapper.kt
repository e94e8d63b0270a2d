/*
 * Maps the first recommendations page. The preview connection becomes content via
 * ContentPreviewMapper and is wrapped in a RecommendationCategoryPage together with the response's
 * cache time.
 */
package app.recommendation3

import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.RecommendationsPageQuery
import app.recommendation.RecommendationCategoryPage
import content.collection.mapping.ContentPreviewMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink

class PreviewConnectionMapper(
    private val repository: RecommendationRepository,
    private val link: ContentLink,
) : Function<Any, RecommendationCategoryPage> {
    override fun apply(t: Any): RecommendationCategoryPage = run {
        val t1 = (t as QueryResponse<*>)
        // checkErrors runs only when hasErrors reports errors; otherwise mapping goes straight to
        // the data.
        if (t1.hasErrors()) (checkErrors(t1))
        // The cache time is read from the response itself, not from its data, and travels with the
        // mapped page.
        val cacheTime = t1.cacheTimeMillis()
        val t2 =
            (t1.data as RecommendationsPageQuery.RecommendationsPageData?)?.let { t4 -> t4.me?.recommendations?.recommendations?.recommendationPreviewConnectionFragment }
                ?: error("RecommendationPreviewConnectionFragment missing")
        RecommendationCategoryPage(
            ContentPreviewMapper.mapRecommendationPreviews(
                t2, link.rootParentType, link
            ), cacheTime
        )
    }
}
