/*
 * Contract that maps a RecommendationsRequest to a ContentCollectionPage, implemented by
 * CollectionPageRecommendationLoader.
 */
package app.recommendations

import app.core.function.SingleMapper
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface CollectionPageRequestUseCase :
    SingleMapper<RecommendationsRequest, ContentCollectionPage>
