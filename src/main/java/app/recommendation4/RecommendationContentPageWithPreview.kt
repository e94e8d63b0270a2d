/*
 * Pairs a recommendation preview with a content collection page, as a plain value holder.
 */
package app.recommendation4

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class RecommendationContentPageWithPreview(
    val recommendationPreview: ContentPreview.Recommendation,
    val contentCollectionPage: ContentCollectionPage,
)
