/*
 * Maps a discover-recommendations pagination response to a content collection page. The page's
 * items carry the parent link and its root parent type.
 */
package app.recommendation3

import content.collection.mapping.ContentPreviewMapper
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.DiscoverRecommendationsPaginationQuery
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as ContentPreviewPage
import music.content_api.contentItem.ContentLink

class SelfRecommendationMapper(private val parentLink: ContentLink) :
    io.reactivex.rxjava3.functions.Function<QueryResponse<*>, ContentPreviewPage> {

    override fun apply(response: QueryResponse<*>): ContentPreviewPage {
        // A response that reports errors goes through checkErrors before its data is read.
        if (response.hasErrors()) {
            response.checkErrors()
        }
        // A null at data, me, or either recommendations level throws IllegalStateException, which
        // the Single then reports as an error.
        val fragment = (response.data as DiscoverRecommendationsPaginationQuery.Data?)
            ?.me?.recommendations?.recommendations
            ?: error("selfUserDaldeNexFragment missing")
        return ContentPreviewMapper.mapRecommendationPreviews(
            fragment.recommendationPreviewConnectionFragment,
            rootParentType = parentLink.rootParentType,
            parentContentLink = parentLink
        )
    }
}
