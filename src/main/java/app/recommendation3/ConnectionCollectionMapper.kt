/*
 * Maps a recommendations pagination response into a ContentCollectionPage. The raw value is cast
 * to QueryResponse and error checks run. The preview connection is then pulled from the nested
 * data and handed to ContentPreviewMapper with the link's root parent type.
 */
package app.recommendation3

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.RecommendationsPaginationQuery
import content.collection.mapping.ContentPreviewMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

class ConnectionCollectionMapper(
    private val repository: RecommendationRepository,
    private val link: ContentLink,
) : Function<Any, ContentCollectionPage> {
    override fun apply(t: Any): ContentCollectionPage = run {
        val t1 = (t as QueryResponse<*>)
        if (t1.hasErrors()) (checkErrors(t1))
        // A null at any step from data down to the fragment throws IllegalStateException, which
        // fails the Single this mapper is applied in.
        val t2 =
            (t1.data as RecommendationsPaginationQuery.Data?)?.let { t4 -> t4.me?.recommendations?.recommendations?.recommendationPreviewConnectionFragment }
                ?: error("RecommendationPreviewConnectionFragment missing")
        ContentPreviewMapper.mapRecommendationPreviews(
            t2, link.rootParentType, link
        )
    }
}
