/*
 * Pairs a page of recommendations with its cache expiration time value.
 */
package app.recommendation

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

data class RecommendationCategoryPage(
        val recommendations: ContentCollectionPage,
        val cacheExpirationTime: Double
)
